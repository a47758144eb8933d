/*
 * Shows a shop's coupons with title, hours left and code, and keeps which coupons are open as a
 * set of coupon ids, so the state outlives row recycling and rebinding. A row tap flips the
 * coupon's id in the set, announces it on animationAction, starts a delayed transition on
 * container, and only then sets the new visibility so that the transition animates it. Taps on
 * go-to-shop publish the coupon on goToShopAction.
 */
package smarty.sale.smartysale.ui.shopDetail;

import android.app.Activity;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.rx.RxBus;
import smarty.sale.smartysale.utils.shop.ShopUtils;

/**
 * Coupons of one shop. A tap on a coupon opens or closes its code and "go to shop" button; the
 * change is animated inside container, and getAnimationAction fires first so that the screen can
 * animate its own sections too.
 */
public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponViewHolder> {

    private final Activity activity;
    private final ViewGroup container;
    private List<CouponModel> coupons;
    /**
     * Ids rather than positions, so an open coupon stays open when the list is reordered or
     * replaced by one with the same ids.
     */
    private final Set<Integer> expandedIds = new HashSet<>();

    private final RxBus<CouponModel> goToShopAction = new RxBus<>();
    private final RxBus<Boolean> animationAction = new RxBus<>();

    public CouponsAdapter(Activity activity, List<CouponModel> coupons, ViewGroup container) {
        this.activity = activity;
        this.coupons = coupons;
        this.container = container;
    }

    /**
     * Replaces the list without notifying; the caller has to refresh the adapter.
     */
    public void setCoupons(List<CouponModel> coupons) {
        this.coupons = coupons;
    }

    public Observable<CouponModel> getGoToShopAction() {
        return goToShopAction.toObservable();
    }

    public Observable<Boolean> getAnimationAction() {
        return animationAction.toObservable();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        holder.init(coupons.get(position));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        private final TextView info;
        private final TextView timeLeft;
        private final TextView code;
        private final View expandableContainer;
        private final Button goToShop;

        CouponViewHolder(View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.coupon_info);
            timeLeft = itemView.findViewById(R.id.coupon_time_left);
            code = itemView.findViewById(R.id.coupon_code);
            expandableContainer = itemView.findViewById(R.id.expandable_container);
            goToShop = itemView.findViewById(R.id.goToShop);
        }

        void init(CouponModel coupon) {
            info.setText(coupon.getTitle());
            int hoursLeft = ShopUtils.getCouponHoursLeft(coupon);
            timeLeft.setTextColor(ContextCompat.getColor(activity,
                    hoursLeft < ShopUtils.COUPON_ALMOST_FINISHED_HOURS ? R.color.couponFinish : R.color.couponNotFinish));
            timeLeft.setText(ShopUtils.getCouponTime(activity, hoursLeft));
            code.setText(ShopUtils.getCouponCode(activity, coupon));
            // Visibility is read from the set on every bind, so a recycled holder does not keep
            // the previous coupon's state.
            expandableContainer.setVisibility(expandedIds.contains(coupon.getId()) ? View.VISIBLE : View.GONE);
            // Listeners are replaced on every bind so they refer to the coupon bound now.
            goToShop.setOnClickListener(v -> goToShopAction.send(coupon));
            itemView.setOnClickListener(v -> toggle(coupon));
        }

        private void toggle(CouponModel coupon) {
            // remove returns false when the id was absent, so one call flips the state: a closed
            // coupon's id is added and an open one's removed.
            if (!expandedIds.remove(coupon.getId())) {
                expandedIds.add(coupon.getId());
            }
            // Subscribers get true both on opening and on closing; the value does not say which.
            animationAction.send(true);
            // Has to come before the visibility change so that the transition captures and
            // animates it within container.
            TransitionManager.beginDelayedTransition(container);
            expandableContainer.setVisibility(expandedIds.contains(coupon.getId()) ? View.VISIBLE : View.GONE);
        }
    }
}
