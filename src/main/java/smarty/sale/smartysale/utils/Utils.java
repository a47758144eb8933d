/*
 * Static helpers shared across the app: loading images into views through Glide, converting dates
 * between the server format and the UI formats, picking plural string resources by count, reading
 * and writing a user's balance per currency, launching share, view and email intents, and querying
 * screen, network, telephony and process state. No instances are created. The only shared state is
 * the static constants and the three public `DateFormat` fields. Those fields are reused by every
 * date helper, so changing one changes how all of those helpers parse or print. Relative image and
 * avatar paths are always prefixed with `shopUrl()` before loading.
 */
package smarty.sale.smartysale.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsalin.sale.smartysale.model.ImageModel;
import com.dalsalin.sale.smartysale.model.SliderImagesModel;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.push.PushModel;
import com.dalsalin.sale.smartysale.model.user.Currency;
import com.dalsalin.sale.smartysale.model.user.User;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.push.PushActivity;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();
    /**
     * Inserted between `shopUrl()` and the image path by `loadImage(Context, ...)`, so `imagePath`
     * must be relative to this folder.
     */
    private static final String IMAGES_PATH = "/uploads/images/";

    public static final String DESKTOP_USER_AGENT = "Mozilla/5.0 Google ShopApp";

    public static final int START_YEAR = 1930;
    public static final int START_DAY = 1;
    public static final int END_DAY = 31;

    /**
     * File that `checkAdBlockInstalled` reads line by line.
     */
    private static final String AD_BLOCK_FILE_CHECK = "/etc/hosts";

    /**
     * Parses server timestamps for `formatDate`, `formatDateTime` and `parseServerDate`. The
     * English locale keeps parsing independent of the device language.
     */
    public static DateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH);
    /**
     * Day.month.year format used by `getCurrentUiDate`, `formatDate`, `parseUiDate` and the string
     * overload of `getHumanReadableDate`, so text from one parses back in the others.
     */
    public static DateFormat uiDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
    public static DateFormat uiDateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH);

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        // Without a clipboard service the copy is silently skipped instead of throwing.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /** The host of avatars and images: the system property smartysale.shop.url, else the shop's. */
    public static String shopUrl() {
        return System.getProperty("smartysale.shop.url", "https://shop.example");
    }

    public static void loadRemoteAvatarWithRandParameter(Context context, ImageView targetVew, String remoteUrl, int rand) {
        // The `rand` value becomes a query string, so a new value gives Glide a new URL and cache
        // key and forces a fresh download of an avatar whose path stayed the same.
        Uri uri = Uri.parse(shopUrl() + remoteUrl + "?" + rand);
        loadAvatar(context, targetVew, uri);
    }

    public static void loadRemoteAvatar(Context context, ImageView targetView, String remoteUrl) {
        Uri uri = Uri.parse(shopUrl() + remoteUrl);
        loadAvatar(context, targetView, uri);
    }

    /**
     * The placeholder logo shows until the bitmap arrives. `DiskCacheStrategy.ALL` caches both the
     * source and the center-cropped result. The custom target replaces Glide's default bitmap
     * setting with a circular drawable.
     */
    public static void loadAvatar(Context context, ImageView targetVew, Uri headUri) {
        Glide.with(context).load(headUri)
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.logo_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(targetVew) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wrapping the decoded bitmap with `setCircular(true)` clips it to a
                        // circle at draw time, which is why the request asks for a bitmap rather
                        // than a drawable.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        getView().setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void loadImage(ImageView targetVew, String url, ProgressBar progressBar) {
        // The bar is shown before the request starts; only the ready callback below hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);

        RequestListener<String, GlideDrawable> requestListener = new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide run its normal failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Returning false after hiding the bar lets Glide still put the drawable into the
                // view itself.
                progressBar.setVisibility(View.GONE);
                return false;
            }
        };

        Glide.with(targetVew.getContext()).load(url)
                .listener(requestListener)
                .into(targetVew);
    }

    public static void loadImage(Context context, ImageView targetVew, String imagePath, ProgressBar progressBar) {
        // For example, `imagePath` "a.jpg" becomes `shopUrl()` + "/uploads/images/a.jpg" before
        // being passed to the URL overload.
        String remoteUrl = shopUrl() + IMAGES_PATH + imagePath;
        loadImage(targetVew, remoteUrl, progressBar);
    }

    public static void loadSlider(Context activity, ImageView targetVew, SliderModel sliderModel) {
        SliderImagesModel images = sliderModel.getImages();
        ImageModel imageModel;

        // The portrait image is used in portrait orientation and also as a fallback in landscape
        // when no landscape image exists. The landscape image is chosen only in other orientations
        // when it is present.
        if (Utils.getOrientation(activity) == Configuration.ORIENTATION_PORTRAIT || images.getLandscape() == null) {
            imageModel = images.getPortrait();
        } else {
            imageModel = images.getLandscape();
        }

        // The view stays invisible until the ready callback shows it, so the old image or an empty
        // frame is not seen while loading.
        targetVew.setVisibility(View.INVISIBLE);

        RequestListener<String, Bitmap> requestListener = new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String s, Target<Bitmap> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                targetVew.setVisibility(View.VISIBLE);
                return false;
            }
        };

        // The signature built from the image's crc becomes part of Glide's cache key, so a changed
        // crc for the same URL bypasses the cached copy. `SOURCE` caches only the downloaded data,
        // so the crop and rounding are redone from it on each load.
        Glide.with(activity).load(imageModel.getImage())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .signature(new StringSignature(String.valueOf(imageModel.getCrc())))
                .listener(requestListener)
                .centerCrop()
                .into(new BitmapImageViewTarget(targetVew) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable roundedBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        // The radius is in pixels, not dp, so the visible rounding gets smaller on
                        // denser screens.
                        roundedBitmapDrawable.setCornerRadius(8f);
                        targetVew.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    /**
     * Each of the four balances that is non-empty is parsed, and any other balance counts as zero.
     * A non-numeric string makes `parseFloat` throw `NumberFormatException`. A null user yields
     * false.
     */
    public static boolean haveCashBack(User userData) {
        float uah = 0f;
        float rub = 0f;
        float eur = 0f;
        float usd = 0f;

        if (userData != null) {
            if (!isEmpty(userData.getUah())) {
                uah = Float.parseFloat(userData.getUah());
            }

            if (!isEmpty(userData.getRub())) {
                rub = Float.parseFloat(userData.getRub());
            }

            if (!isEmpty(userData.getEur())) {
                eur = Float.parseFloat(userData.getEur());
            }

            if (!isEmpty(userData.getUsd())) {
                usd = Float.parseFloat(userData.getUsd());
            }
        }

        // For example, balances "0", "", null and "0.00" all become 0 and give false, while "0.01"
        // in any one currency gives true.
        return uah != 0 || rub != 0 || eur != 0 || usd != 0;
    }

    public static void share(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        // The chooser is titled with the share string, so the user picks the target app each time.
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.share)));
    }

    public static void shareLink(Context context, String relation, String url) {
        // `relation` is a prefix concatenated directly onto `url`, with no separator added, before
        // the view intent is built.
        url = relation + url;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String getAuthorizationHeader(String authId, String apiKey) {
        // Encodes "authId:apiKey" in Base64. `NO_WRAP` keeps the result on one line so it can go
        // into a header. Only the encoded text is returned, without any scheme prefix.
        return new String(Base64.encode((authId + ":" + apiKey).getBytes(), Base64.NO_WRAP));
    }

    public static String getCurrentUiDate() {
        return uiDateFormat.format(new Date());
    }

    public static String formatDate(String date) {
        String formatted = "";
        try {
            // A date that does not match the server pattern is logged and yields "".
            Date parsedDate = serverDateFormat.parse(date);
            formatted = uiDateFormat.format(parsedDate);
        } catch (ParseException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return formatted;
    }

    public static String formatDateTime(String date) {
        // Null is answered with "" before parsing. Parse failures are logged and also yield "".
        if (date == null) return "";

        String formatted = "";
        try {
            Date parsedDate = serverDateFormat.parse(date);
            formatted = uiDateTimeFormat.format(parsedDate);
        } catch (ParseException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return formatted;
    }

    public static Date parseServerDate(String date) throws ParseException {
        // Unlike the format helpers, this overload passes the `ParseException` on to the caller.
        return serverDateFormat.parse(date);
    }

    /**
     * 0,5,6,7,8,9,10,11,12,13,14 = countString50
     * 1,21,31,41,51,61,71,81,91,101,121,131 = countString1
     * 2,3,4,22,23,24,32,33,34,42,43,44,52,53,54,62,63,64,72,73,74,82,83,84,92,93,94,102,103,104,122,123,124,132,133 = countString24
     */
    private static int getCountStringId(int count, int countString1, int countString24, int countString50) {
        int stringId;
        // The 11–19 range of the last two digits always takes the third form. Otherwise the last
        // digit decides. For example, 21 gives `countString1`, 23 gives `countString24`, and 12,
        // 112 and 25 give `countString50`. A negative count has a negative remainder, so it falls
        // to the default.
        if (count % 100 < 11 || count % 100 > 19) {
            switch (count % 10) {
                case 1: {
                    stringId = countString1;
                    break;
                }
                case 2:
                case 3:
                case 4: {
                    stringId = countString24;
                    break;
                }
                default: {
                    stringId = countString50;
                    break;
                }
            }
        } else {
            stringId = countString50;
        }
        return stringId;
    }

    public static String getCountString(Context context, int count, int countString1, int countString24, int countString50) {
        int stringId = getCountStringId(count, countString1, countString24, countString50);
        // `count` is also the single format argument, so the chosen string must contain one
        // placeholder.
        return context.getString(stringId, count);
    }

    public static String getCountString(Context context, int count, int count2, int countString1, int countString24, int countString50) {
        int stringId = getCountStringId(count, countString1, countString24, countString50);
        // Same plural choice driven by `count` only; `count2` is passed as a second format
        // argument that the chosen strings must accept.
        return context.getString(stringId, count, count2);
    }

    public static String generateReferralLink(User user) {
        return "https://shop.example/" + user.getId();
    }

    public static int getPixelsFromDPs(Context context, float dps) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 7 dp at density
        // 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dps * scale + 0.5f);
    }

    public static int getScreenDensity(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Returns the dots-per-inch bucket value from the default display's metrics, not the scale
        // factor.
        return displayMetrics.densityDpi;
    }

    public static int getScreenWidth(Activity activity) {
        // From API 30 the width is the window bounds minus the left and right system-bar insets,
        // even when the bars are hidden. For example, bounds of 2400 with a 126 right inset give
        // 2274. Older versions read `widthPixels` from the display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = activity.getWindowManager();
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

            Rect bounds = windowMetrics.getBounds();
            return bounds.width() - insets.left - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
    }

    /**
     * Height always comes from the display metrics, with no inset subtraction, unlike the API 30
     * path of `getScreenWidth`.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static Spanned fromHtml(String html) {
        // Null input returns null instead of an empty span. From API 24 the legacy mode flag
        // reproduces the parsing of the older single-argument call.
        if (html == null) return null;

        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }

        return result;
    }

    public static void evaluateJavaScript(String javaScript, WebView webView) {
        // From API 19 the script runs with a callback that ignores its result; before that it is
        // injected as a "javascript:" URL load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(javaScript, s -> {});
        } else {
            webView.loadUrl("javascript:" + javaScript);
        }
    }

    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        // True only when the phone service exists and the SIM reports the ready state; a missing
        // service gives false.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Looks up the platform's status bar dimension by name. If the lookup finds nothing,
            // or the API is below 21, the result stays 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static void sendEmail(Activity activity, String subject, String email) {
        // The `mailto` URI holds only the address. `subject` becomes the chooser title rather than
        // an email field. With no handling app, a short toast is shown instead of crashing.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", email, null));
        try {
            activity.startActivity(Intent.createChooser(emailIntent, subject));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, R.string.no_email_clients, Toast.LENGTH_SHORT).show();
        }
    }

    public static String getTitle(Context context, int titleRes, int count) {
        // The count is wrapped in parentheses as the single format argument, so 3 gives "(3)" and
        // 0 gives "", leaving the title without a count.
        return context.getString(titleRes, count != 0 ? "(" + count + ")" : "");
    }

    public static String getHumanReadableDate(Context context, String date) {
        int dayOfMonth;
        int month;
        int year;
        String monthString;

        try {
            // The input must be in the UI day.month.year format. Any failure, whether in parsing
            // or in indexing the month array, is logged and returns "".
            Date humanDate = uiDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(humanDate);

            month = calendar.get(Calendar.MONTH);
            // `Calendar.MONTH` is zero-based, so the month array's first entry must be the first
            // month.
            monthString = context.getResources().getStringArray(R.array.months_array_date)[month];
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            year = calendar.get(Calendar.YEAR);

            return getHumanReadableFormat(dayOfMonth, monthString, year);
        } catch (Exception ex) {
            Log.e(TAG, Log.getStackTraceString(ex));
            return "";
        }
    }

    private static String getHumanReadableFormat(int dayOfMonth, String monthString, int year) {
        return dayOfMonth + " " + monthString + " " + year;
    }

    public static String getHumanReadableDate(Context context, int dayOfMonth, int month, int year) {
        // `month` is used directly as an array index and must be zero-based like `Calendar.MONTH`.
        // An out-of-range value throws, because this overload has no catch.
        String monthString = context.getResources().getStringArray(R.array.months_array_date)[month];
        return getHumanReadableFormat(dayOfMonth, monthString, year);
    }

    /**
     * Returns null instead of throwing when the text does not match the UI format, so callers must
     * check for null.
     */
    public static Date parseUiDate(String date) {
        try {
            return uiDateFormat.parse(date);
        } catch (ParseException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return null;
    }

    public static void handlePushModel(Context context, PushModel pushModel) {
        // A null push model is ignored; otherwise the push screen is started with the model.
        if (pushModel != null) {
            context.startActivity(PushActivity.newIntent(context, pushModel));
        }
    }

    public static Observable<Boolean> checkAdBlockInstalled() {
        // The file is opened only when the returned observable is subscribed, and again on each
        // subscription. If opening or reading throws, RxJava delivers that to the subscriber's
        // error handler instead of emitting a value.
        return Observable.create(emitter -> {
            boolean isAdBlockInstalled = false;
            try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream(AD_BLOCK_FILE_CHECK)))) {

                String inputLine;
                while ((inputLine = bufferedReader.readLine()) != null) {
                    // The flag is overwritten for each line, but the loop stops at the first
                    // match. The result is therefore true exactly when some line contains the
                    // marker substring.
                    isAdBlockInstalled = inputLine.contains("admob");
                    if (isAdBlockInstalled) break;
                }
            }

            // Exactly one value is emitted, then completion.
            emitter.onNext(isAdBlockInstalled);
            emitter.onComplete();
        });
    }

    public static void setUserBalance(User user, Currency currency, String amount) {
        // Only the four listed currencies set a field; any other value leaves the user unchanged.
        switch (currency) {
            case UAH:
                user.setUah(amount);
                break;
            case RUB:
                user.setRub(amount);
                break;
            case USD:
                user.setUsd(amount);
                break;
            case EUR:
                user.setEur(amount);
                break;
        }
    }

    public static String getUserBalance(User user, Currency currency) {
        // Starts as null, so a currency outside the four cases, or a balance that was never set,
        // returns null.
        String balance = null;
        switch (currency) {
            case UAH:
                balance = user.getUah();
                break;
            case RUB:
                balance = user.getRub();
                break;
            case USD:
                balance = user.getUsd();
                break;
            case EUR:
                balance = user.getEur();
                break;
        }
        return balance;
    }

    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        // From API 22 the cookies are removed asynchronously, with no callback, and then flushed
        // to storage. Older versions remove them through a sync manager and sync explicitly at the
        // end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or a missing active network both count as offline.
        if (connectivityManager == null) return false;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static ActivityManager.RunningAppProcessInfo getForegroundApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return null;

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) return null;

        // Returns the first listed process marked as foreground, or null when none is, or when the
        // service or list is unavailable.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return runningAppProcessInfo;
            }
        }
        return null;
    }

    public static boolean isAndroid4() {
        // True for every API level below 21, not just for version 4.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getOrientation(Context activity) {
        return activity.getResources().getConfiguration().orientation;
    }

    public static void setupSpinnerBackground(Spinner spinner) {
        // The spinner's current background and the underline color resource are passed to
        // `Ui.tintDrawable`, and the result replaces the background.
        spinner.setBackground(Ui.tintDrawable(spinner.getBackground(), ContextCompat.getColor(spinner.getContext(), R.color.underLineColor)));
    }

    public static String getDate(String ISO8601) {
        // Null or empty input returns null. This helper builds fresh formats in the device locale
        // instead of using the shared English ones.
        if (TextUtils.isEmpty(ISO8601)) return null;

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        String outputFormatString = "dd.MM.yyyy HH:mm";

        String result;
        try {
            Date date = inputFormat.parse(ISO8601);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputFormatString, Locale.getDefault());
            result = outputFormat.format(date);
        } catch (ParseException e) {
            // On a parse failure the exception's message becomes the returned text, so callers
            // receive a non-null string in both cases.
            result = e.getMessage();
        }

        return result;
    }

    public static void showMultiErrorsAlert(Context context, List<Integer> errorIds) {
        StringBuilder description = new StringBuilder();
        boolean isFirst = true;
        // `isFirst` puts a newline only between entries. For example, two ids give "- A\n- B", and
        // an empty list gives a dialog with an empty message.
        for (Integer errorId : errorIds) {
            if (!isFirst) {
                description.append("\n");
            }
            isFirst = false;

            String error = context.getString(errorId);
            description.append("- ").append(error);
        }

        new AlertDialog.Builder(context)
                .setIcon(R.drawable.popup_alert)
                .setTitle(R.string.error)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, (dialog, i) -> dialog.dismiss())
                .create()
                .show();
    }

    public static void colorMenuIcons(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // `SRC_IN` keeps each icon's alpha shape but replaces its colors with `color`.
                // Items without an icon are skipped.
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public static void colorDrawables(TextView textView, int color) {
        // Covers the start, top, end and bottom compound drawables in layout-direction order;
        // empty slots are null and skipped.
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public static int getIntHeader(Headers headers, String headerName) {
        try {
            String value = headers.get(headerName);
            // A missing header or non-integer text gives 0. For example, "25" gives 25, while
            // "abc" or " 5" give 0, because `parseInt` does not trim.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean equals(Object one, Object two) {
        // Two nulls or the same reference are equal. A null and a non-null value are not.
        // Otherwise the first object's `equals` decides.
        return one == two || (one != null && one.equals(two));
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }

    public static boolean isTextEmpty(String text) {
        // Whitespace-only text counts as empty. `text` must not be null, because `trim` is called
        // on it first.
        return TextUtils.isEmpty(text.trim());
    }

    /** Check: is package exists in device*/
    public static String getPackageName(Context context, String packageName) {

        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0);

        for (ResolveInfo info : resolveInfoList) {
            String launcherPackageName = info.activityInfo.packageName;
            // Matching is by substring, not equality, so "abc" also matches "x.abc.y". The first
            // match in the order returned by the launcher query wins, and null means no launchable
            // package matched.
            boolean isPackageExist = launcherPackageName.contains(packageName);

            if (isPackageExist) {
                return launcherPackageName;
            }
        }

        return null;
    }

    public static Float getFloat(String value) {
        // Null or empty input gives 0 without logging. For example, "12.5" gives 12.5, while
        // "12,5" fails to parse, is recorded to Crashlytics together with the value, and also
        // gives 0.
        if (isEmpty(value)) return 0.0f;

        try {
            return Float.valueOf(value);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("GET_FLOAT_EX: " + value, e));
        }

        return 0.0f;
    }

    public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
        for (Map.Entry<T, E> entry : map.entrySet()) {
            // Linear scan that returns the first key whose value is equal, in the map's iteration
            // order. `value` must not be null, since `equals` is called on it.
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static int getSmartyScale(float deviceScale) {
        // Maps a display density factor to 1, 2 or 3. For example, 1.0 gives 1, 1.5 and 2.625 give
        // 2, and 3.0 or more gives 3.
        if (deviceScale >= 3f) return 3;
        if (deviceScale > 1f) return 2;

        return 1;
    }
}
