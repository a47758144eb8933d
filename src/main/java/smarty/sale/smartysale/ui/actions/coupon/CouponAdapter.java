/*
 * Backs the coupon RecyclerView with a mutable list of CouponModel. A null entry stands for a
 * loading row: getItemViewType maps it to type 3, and onCreateViewHolder inflates a progress view
 * for any type other than 0. The fragment appends, removes and replaces entries through this
 * class's methods, and each method sends the matching change notification. CouponViewHolder.init
 * binds one coupon and sends clicks to the Callbacks given at construction.
 */
package smarty.sale.smartysale.ui.actions.coupon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.shop.ShopUtils;
import smarty.sale.smartysale.widgets.ProgressViewHolder;
import smarty.sale.smartysale.widgets.SwipeLayout;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the list passed to the constructor, not a copy, so every change here also changes
     * the caller's list. It may end in a null loading row.
     */
    private List<CouponModel> coupons;
    private Callbacks callbacks;
    /**
     * Used for the application's font, colors, strings and logo loading in CouponViewHolder.init.
     */
    private Activity activity;


    public interface Callbacks {
        void onCouponClick(ShopModel shopModel, CouponModel couponModel);

        void onUseCouponClick(ShopModel shopModel, CouponModel couponModel);

        void onAboutShopClick(ShopModel shop);
    }

    public CouponAdapter(Activity activity, List<CouponModel> coupons, Callbacks callbacks) {
        this.activity = activity;
        this.coupons = coupons;
        this.callbacks = callbacks;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 is a real coupon; any other value, including the 3 used for null entries, gets
        // the small progress view.
        if (viewType == 0) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_item_coupon, viewGroup, false);
            viewHolder = new CouponViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_small, viewGroup, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress holders have no data to bind, so only coupon holders read the list entry.
        if (holder instanceof CouponViewHolder) {
            CouponModel coupon = coupons.get(position);
            ((CouponViewHolder) holder).init(coupon);
        }
    }

    // A null entry stands for the loading indicator at the end of the list
    @Override
    public int getItemViewType(int position) {
        return coupons.get(position) != null ? 0 : 3;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }


    /**
     * An empty list returns false, so callers can use this as a guard before removeLastItem.
     */
    public boolean isLastItemIsLoading() {
        return coupons.size() > 0 && coupons.get(coupons.size() - 1) == null;
    }

    /**
     * The notification uses the new last index: on a list of 10, the item lands and is announced
     * at position 10. Passing null adds the loading row.
     */
    public void addCoupon(CouponModel couponModel) {
        coupons.add(couponModel);
        notifyItemInserted(couponLastPosition());
    }

    /**
     * couponLastPosition returns an int, so this removes by index, not by object. After removal,
     * size equals the old index; for 10 items, index 9 is removed and 9 is announced. On an empty
     * list the index is -1 and List.remove throws, so callers check isLastItemIsLoading first.
     */
    public void removeLastItem() {
        coupons.remove(couponLastPosition());
        notifyItemRemoved(coupons.size());
    }

    /**
     * Sends one insert notification per item. Appending 3 to a list of 10 announces positions 10,
     * 11 and 12 in turn.
     */
    public void addCoupons(List<CouponModel> couponModels) {
        for (int i = 0; i < couponModels.size(); i++) {
            coupons.add(couponModels.get(i));
            notifyItemInserted(couponLastPosition());
        }
    }

    /**
     * Copies the entries into the shared list rather than storing the argument, then redraws
     * everything.
     */
    public void replaceAll(List<CouponModel> couponModels) {
        coupons.clear();
        coupons.addAll(couponModels);
        notifyDataSetChanged();
    }

    public void removeAll() {
        coupons.clear();
        notifyDataSetChanged();
    }

    private int couponLastPosition() {
        return coupons.size() - 1;
    }

    /**
     * A non-static inner class, so init can reach the adapter's activity and callbacks.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_shop)
        TextView couponShop;
        @BindView(R.id.coupon_logo)
        ImageView couponLogo;
        @BindView(R.id.coupon_info)
        TextView couponInfo;
        @BindView(R.id.coupon_code)
        TextView couponCode;
        @BindView(R.id.coupon_time_left)
        TextView couponTimeLeft;
        @BindView(R.id.couponCardView)
        CardView couponCardView;
        @BindView(R.id.use_layout)
        LinearLayout useLayout;
        @BindView(R.id.about_shop_layout)
        LinearLayout aboutShopLayout;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;

        public CouponViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through CouponAdapter$CouponViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused for other coupons, so every view and listener is set again on each
         * bind. The listeners capture this call's coupon.
         */
        public void init(CouponModel coupon) {
            couponCode.setTypeface(((BaseApplication) activity.getApplication()).getNovaFont());

            couponCode.setText(ShopUtils.getCouponCode(activity, coupon));

            couponInfo.setText(coupon.getTitle());

            int couponHoursLeft = ShopUtils.getCouponHoursLeft(coupon);
            // A coupon with exactly COUPON_ALMOST_FINISHED_HOURS left still gets the not-finished
            // color; only strictly fewer hours switch to couponFinish.
            if (couponHoursLeft < ShopUtils.COUPON_ALMOST_FINISHED_HOURS)
                couponTimeLeft.setTextColor(ContextCompat.getColor(activity, R.color.couponFinish));
            else
                couponTimeLeft.setTextColor(ContextCompat.getColor(activity, R.color.couponNotFinish));

            couponTimeLeft.setText(ShopUtils.getCouponTime(activity, couponHoursLeft));

            couponCardView.setOnClickListener(view -> callbacks.onCouponClick(coupon.getShopModel(), coupon));

            useLayout.setOnClickListener(view -> callbacks.onUseCouponClick(coupon.getShopModel(), coupon));

            aboutShopLayout.setOnClickListener(view -> callbacks.onAboutShopClick(coupon.getShopModel()));

            // Reset on each bind because the row may have been swiped while showing an earlier
            // coupon.
            swipeLayout.reset();

            ShopModel shopModel = coupon.getShopModel();
            // With no shop, the app name is shown and the logo is cleared, so a reused row does
            // not keep an earlier shop's logo. The click listeners above still pass that null shop
            // to the callbacks.
            if (shopModel != null){
                couponShop.setText(shopModel.getTitle());
                ShopUtils.loadShopLogo(activity, couponLogo, coupon.getShopModel(), null);
            }else {
                couponShop.setText(R.string.app_name);
                couponLogo.setImageDrawable(null);
            }
        }
    }
}
