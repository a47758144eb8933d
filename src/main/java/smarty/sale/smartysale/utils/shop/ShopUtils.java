/*
 * Static helpers for shop screens: Glide loads of shop logos from density-specific URLs with an
 * optional progress bar, coupon code and time-left text, and cashback text boosted by promos. It
 * also enriches ShopModel lists in place with promo, category and block data. The enrichment
 * methods change the models and lists passed in. getCashBack and initCashBack read
 * getCashBackPromo, which initShopsWithPromo sets, so promo rates appear only after that call has
 * run on the same models.
 */
package smarty.sale.smartysale.utils.shop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;
import com.dalsalin.sale.smartysale.model.shop.CategoryModel;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.DetailsBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.widgets.AutofitTextView;

public class ShopUtils {

    public static final int COUPON_ALMOST_FINISHED_HOURS = 96;
    private static final int HOURS_IN_DAY = 24;
    private static final int HOURS_IN_WEEK = 24 * 7;
    /**
     * A month is counted as 28 days and a year as 12 such months, 8064 hours, so getCouponTime's
     * units are approximate. For example, 365 days (8760 hours) shows as 1 year, and 30 days (720
     * hours) as 1 month.
     */
    private static final int HOURS_IN_MONTH = 24 * 28;
    private static final int HOURS_IN_YEAR = 24 * 28 * 12;
    public static final String REVIEWS_AVATAR_DIRECTORY = "/uploads/avatar/";
    private static final String LOGO_DIRECTORY = "/uploads/shop/app/";
    private static final String TAG = ShopUtils.class.getSimpleName();

    /**
     * Passes three string resources, for the count forms their names mark, to
     * Utils.getCountString, which picks one for countOfFoundShops.
     */
    public static String getFoundShopsCountString(Context context, int countOfFoundShops) {
        return Utils.getCountString(context, countOfFoundShops, R.string.foundShopsCount1,
                R.string.foundShopsCount2_4, R.string.foundShopsCount5_0);
    }

    /**
     * Loads "<shopId>.png" from the density directory. No signature is set, so Glide's disk cache
     * key depends only on the URL.
     */
    public static void loadShopLogo(Activity context, ImageView logo, int shopId, ProgressBar progressBar) {
        String fileName = shopId + ".png";
        String fullUrl = getShopLogoUrl(fileName, Utils.getScreenDensity(context));

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        //Render image using Glide
        Glide.with(context)
                .load(fullUrl)
                .listener(getRequestListener(logo, progressBar))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(logo);
    }

    public static void loadShopLogo(Activity context, ImageView logo, ShopModel shop, ProgressBar progressBar) {
        // Picks the URL in this order. With no logo, the id-based file is used. A logo that is a
        // full valid URL, such as a promo image put in by initShopWithBlockLogo, is used as is.
        // Any other logo is a file name under the density directory; for example "a.png" on a 480
        // dpi screen becomes the base URL plus "/uploads/shop/app/3x/a.png".
        String fullUrl = (shop.getLogo() == null) ? getShopLogoUrl(shop.getId() + ".png", Utils.getScreenDensity(context)) :
                URLUtil.isValidUrl(shop.getLogo())
                        ? shop.getLogo() : getShopLogoUrl(shop.getLogo(), Utils.getScreenDensity(context));

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        //Render image using Glide
        Glide.with(context)
                .load(fullUrl)
                .listener(getRequestListener(logo, progressBar))
                .signature(new StringSignature(String.valueOf(shop.getLogoSize())))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(logo);
    }

    private static String getShopLogoUrl(String logoFileName, int screenDensity) {
        String dirAndFileName = LOGO_DIRECTORY
                + getDpiFrom(screenDensity)
                + logoFileName;
        // The base URL comes from the system property when set, otherwise from the default shown.
        // The directory and file part is appended unchanged.
        return System.getProperty("smartysale.shop-assets.url", "https://shop-assets.example") + dirAndFileName;
    }

    /**
     * Hides the progress bar on both outcomes. On failure it shows the bundled logo and returns
     * true so Glide does not apply its own error handling to the target. On success it returns
     * false so Glide sets the image as usual.
     */
    private static RequestListener<String, GlideDrawable> getRequestListener(ImageView logo, ProgressBar progressBar) {
        return new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                logo.setImageResource(R.drawable.logo);
                return true;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        };
    }

    @NonNull
    public static String getCouponCode(Context context, CouponModel couponToShow) {
        String code = couponToShow.getCode();
        // A null or empty code falls back to the noCode text, which is why the result is never
        // null.
        if (code == null || code.isEmpty()) {
            code = context.getString(R.string.noCode);
        }
        return code;
    }

    /**
     * Hours until dateEnd, truncated toward zero by TimeUnit.convert: 90 minutes left gives 1 and
     * 30 minutes gives 0, which is raised to 1. A coupon ended 30 minutes ago also gives 1, while
     * one ended 3 hours ago gives -3. A date that fails to parse is logged and returns -1.
     */
    public static int getCouponHoursLeft(CouponModel couponToShow) {
        try {
            Date couponEndDate = Utils.parseServerDate(couponToShow.getDateEnd());
            Date currentDate = new Date();
            long diff = couponEndDate.getTime() - currentDate.getTime();
            int hours = (int) TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
            if (hours == 0) {
                hours = 1;
            }
            return hours;
        } catch (ParseException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return -1;
    }

    /**
     * Uses the largest unit that fits at least once and divides with integer truncation. For
     * example, 200 hours is at least 168, giving 1 week, and 700 hours is at least 672, giving 1
     * month. Values under 24, including zero and negatives, are passed as hours unchanged.
     */
    public static String getCouponTime(Context context, int couponHoursRemaining) {
        String result;
        if (couponHoursRemaining >= HOURS_IN_YEAR) {
            int countOfYears = couponHoursRemaining / HOURS_IN_YEAR;
            result = Utils.getCountString(context, countOfYears, R.string.couponYearCount1, R.string.couponYearCount2_4, R.string.couponYearCount5_0);
        } else if (couponHoursRemaining >= HOURS_IN_MONTH) {
            int countOfMonths = couponHoursRemaining / HOURS_IN_MONTH;
            result = Utils.getCountString(context, countOfMonths, R.string.couponMonthCount1, R.string.couponMonthCount2_4, R.string.couponMonthCount5_0);
        } else if (couponHoursRemaining >= HOURS_IN_WEEK) {
            int countOfWeeks = couponHoursRemaining / HOURS_IN_WEEK;
            result = Utils.getCountString(context, countOfWeeks, R.string.couponWeekCount1, R.string.couponWeekCount2_4, R.string.couponWeekCount5_0);
        } else if (couponHoursRemaining >= HOURS_IN_DAY) {
            int countOfDays = couponHoursRemaining / HOURS_IN_DAY;
            result = Utils.getCountString(context, countOfDays, R.string.couponDayCount1, R.string.couponDayCount2_4, R.string.couponDayCount5_0);
        } else {
            result = Utils.getCountString(context, couponHoursRemaining, R.string.couponHourCount1, R.string.couponHourCount2_4, R.string.couponHourCount5_0);
        }
        return result;
    }

    /**
     * A null model gives an empty string. A tariffTo of 1 adds the "to" prefix, and a
     * tariffPercent of 1 shows a percent sign instead of the currency.
     */
    public static String getCashBack(Context context, ShopModel shopModel) {
        if (shopModel != null) {
            return getCashBack(context, shopModel.getTariffTo() == 1, shopModel.getTariffCashbackFloat(),
                    shopModel.getCashBackPromo(), shopModel.getTariffPercent() == 1, shopModel.getCurrency());
        }
        return "";
    }

    /**
     * Same as getCashBack but never adds the "to" prefix, even for up-to tariffs.
     */
    public static String getTariffOffCashBack(Context context, ShopModel shopModel) {
        if (shopModel != null) {
            return getCashBack(context, false, shopModel.getTariffCashbackFloat(),
                    shopModel.getCashBackPromo(), shopModel.getTariffPercent() == 1, shopModel.getCurrency());
        }
        return "";
    }

    /**
     * Passes promo 0, so the text is the plain tariff without the promo boost. Unlike the two
     * methods above, shopModel must be non-null here.
     */
    public static String getNoActionCashBack(Context context, ShopModel shopModel) {
        return getCashBack(context, shopModel.getTariffTo() == 1, shopModel.getTariffCashbackFloat(),
                0.f, shopModel.getTariffPercent() == 1, shopModel.getCurrency());
    }

    /**
     * An up-to tariff takes precedence over a promo, so a shop with both reports CASHBACK_UP_TO.
     */
    public static CashBackType getCashBackType(ShopModel shopModel) {
        if (shopModel == null) return CashBackType.CASHBACK;
        if (shopModel.getTariffTo() == 1) {
            return CashBackType.CASHBACK_UP_TO;
        } else if (shopModel.getCashBackPromo() > 0) {
            return CashBackType.PROMO;
        } else {
            return CashBackType.CASHBACK;
        }
    }

    /**
     * Example: tariffCashback 5, promo 20 and tariffPercent true give "6.00%". With tariffTo true
     * the "to" text and a space come first. Locale.US keeps the decimal separator a dot whatever
     * the device locale.
     */
    public static String getCashBack(Context context, boolean tariffTo, float tariffCashback,
                                     float promo, boolean tariffPercent, String currency) {
        StringBuilder sb = new StringBuilder();

        if (tariffTo) {
            sb.append(context.getString(R.string.to)).append(" ");
        }

        float cashBack = calculateCashBackWithPromo(tariffCashback, promo);

        sb.append(String.format(Locale.US, "%.2f", cashBack));
        if (tariffPercent) {
            sb.append("%");
        } else {
            sb.append(" ").append(currency);
        }

        return sb.toString();
    }

    /**
     * promo is a percent increase on the tariff, not an absolute rate: 5 with promo 20 gives 5 ×
     * 1.2 = 6, and promo 0 returns the tariff unchanged.
     */
    public static float calculateCashBackWithPromo(float tariffCashback, float promo) {
        return tariffCashback * (1.0f + promo / 100);
    }

    /**
     * The pre-promo value is shown only when a promo applies, so the user sees the base rate next
     * to the boosted one. Otherwise that view is hidden.
     */
    public static void initCashBack(ShopModel item, TextView noActionCashBack, AutofitTextView cashBack) {
        final float cashBackPromo = item.getCashBackPromo();
        Context context = cashBack.getContext();
        if (cashBackPromo > 0) {
            noActionCashBack.setVisibility(View.VISIBLE);
            noActionCashBack.setText(getNoActionCashBack(context, item));
        } else {
            noActionCashBack.setVisibility(View.GONE);
        }
        cashBack.setText(getCashBack(context, item));
    }

    /**
     * Returns a new list that keeps the input order; allShopsList is not changed.
     */
    public static List<ShopModel> mapFavoriteShops(List<ShopModel> allShopsList) {
        List<ShopModel> favoriteShops = new ArrayList<>();

        for (ShopModel shopModel : allShopsList) {
            if (shopModel.isFavorite()) {
                favoriteShops.add(shopModel);
            }
        }

        return favoriteShops;
    }

    /**
     * For each shop, stores the highest of its own action value and every promo's rate. A promo's
     * conditions entry keyed by the shop id as a string overrides that promo's global getAll.
     * Example: action 3 and a promo with all 5 but conditions {"12": 2} give shop 12 a value of 3
     * and other shops 5. getCashBack later reads the stored value as cashBackPromo.
     */
    public static void initShopsWithPromo(List<ShopModel> shopModels, List<PromoCodeModel> allPromoList) {
        for (ShopModel shopModel : shopModels) {
            float highestCashBack = shopModel.getAction();
            for (PromoCodeModel promo : allPromoList) {
                float currentPromo = promo.getAll();
                Map<String, Float> conditions = promo.getConditions();
                if (conditions != null) {
                    String id = String.valueOf(shopModel.getId());
                    if (conditions.containsKey(id)) {
                        currentPromo = conditions.get(id);
                    }
                }
                if (currentPromo > highestCashBack) {
                    highestCashBack = currentPromo;
                }
            }
            shopModel.setCashBackPromo(highestCashBack);
        }
    }

    /**
     * More than one category clears the name. Exactly one category sets the matching title, and
     * the last match wins if titles share an id. A null or empty id array leaves the name as it
     * was.
     */
    public static void initShopsWithCategories(List<ShopModel> shopModels, List<CategoryModel> allCategories) {
        for (ShopModel shopModel : shopModels) {
            if (shopModel.getCategoriesIds() != null) {
                if (shopModel.getCategoriesIds().length > 1) {
                    shopModel.setCategoryName(null);
                } else if (shopModel.getCategoriesIds().length == 1) {
                    for (CategoryModel category : allCategories) {
                        if (category.getId() == shopModel.getCategoriesIds()[0]) {
                            shopModel.setCategoryName(category.getTitle());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorts shopBlocks in place by pos, so the caller's list order changes. Each block entry is
     * linked to its shop, and a non-empty promo image replaces the shop's logo, which loadShopLogo
     * then uses. Entries whose shop id is not in selectedShops are reported to Crashlytics and
     * removed from the block's own list through the iterator.
     */
    public static void initShopWithBlockLogo(List<ShopModel> selectedShops, List<ShopBlockModel> shopBlocks) {

        Collections.sort(shopBlocks, (o1, o2) -> Integer.compare(o1.getPos(), o2.getPos()));

        for (ShopBlockModel block : shopBlocks) {
            Iterator<DetailsBlockModel> iterator = block.getShops().iterator();
            while (iterator.hasNext()) {
                DetailsBlockModel detailsBlock = iterator.next();
                boolean found = false;
                for (ShopModel shop : selectedShops) {
                    if (detailsBlock.getShopId() == shop.getId()) {
                        if (detailsBlock.getPromoImage() != null && !detailsBlock.getPromoImage().isEmpty()) {
                            shop.setLogo(detailsBlock.getPromoImage());
                        }
                        detailsBlock.setShop(shop);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("SHOP_BLOCK_HAS_INCOMPATIBLE_SHOP_ID " + detailsBlock.getShopId()));
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A null or empty list returns null, as does an id with no match; otherwise the first matching
     * shop is returned.
     */
    public static ShopModel getShopById(List<ShopModel> allShopsList, int id) {
        if (allShopsList != null && !allShopsList.isEmpty()) {
            for (ShopModel shop : allShopsList) {
                if (shop.getId() == id) {
                    return shop;
                }
            }
        }
        return null;
    }

    /**
     * Logs a "view_item_list" event and adds item_category only when the list name is non-empty.
     */
    public static void logViewItemList(BasePresenter basePresenter, String itemListName) {
        basePresenter.logEvent("view_item_list", bundle -> {
            if (!TextUtils.isEmpty(itemListName)) {
                bundle.putString("item_category", itemListName);
            }
        });
    }

    /**
     * Maps screen density to a logo subdirectory: 480 dpi and up gives "3x/", 320 and up "2x/",
     * 240 and up "1.5x/", and anything lower the base directory. For example, 420 dpi gives "2x/".
     */
    private static String getDpiFrom(int densityDpi) {
        String dpi;
        if (densityDpi >= DisplayMetrics.DENSITY_XXHIGH) {
            dpi = "3x/";
        } else if (densityDpi >= DisplayMetrics.DENSITY_XHIGH) {
            dpi = "2x/";
        } else if (densityDpi >= DisplayMetrics.DENSITY_HIGH) {
            dpi = "1.5x/";
        } else {
            dpi = "";
        }
        return dpi;
    }
}
