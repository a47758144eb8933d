/*
 * Shows a read-only summary of one order in a dialog. The order given to newInstance travels in
 * the argument bundle and is read back in onViewCreated, which fills the bound views and hides
 * each row whose value is empty. The shop logo is loaded through ShopUtils together with its
 * progress bar, and the close icon dismisses the dialog. The layout and the tag come from the two
 * overrides that MvpBaseDialog asks for.
 */
package smarty.sale.smartysale.dialogs.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.shop.ShopUtils;

public class OrderDetailsDialogFragment extends MvpBaseDialog {
    public static final String TAG = "OrderDetailsDialog";

    /**
     * Bundle key used by both newInstance and onViewCreated; the two must use the same string or
     * the order is not found.
     */
    private static final String ORDER_KEY = "order_key";

    @BindView(R.id.shopLogo)
    ImageView shopLogo;
    @BindView(R.id.logoProgressBar)
    ProgressBar logoProgressBar;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.sumVal)
    TextView sumVal;
    @BindView(R.id.cashBackVal)
    TextView cashBackVal;
    @BindView(R.id.orderIdVal)
    TextView orderIdVal;
    @BindView(R.id.dataVal)
    TextView dataVal;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.shopContainer)
    LinearLayout shopContainer;
    @BindView(R.id.sumContainer)
    LinearLayout sumContainer;
    @BindView(R.id.cashBackContainer)
    LinearLayout cashBackContainer;
    @BindView(R.id.orderIdContainer)
    LinearLayout orderIdContainer;
    @BindView(R.id.dataContainer)
    LinearLayout dataContainer;

    /**
     * The order is stored as a Serializable argument, not a field, so it is still there when the
     * system recreates the fragment from its arguments.
     */
    public static OrderDetailsDialogFragment newInstance(Order order) {
        Bundle args = new Bundle();
        args.putSerializable(ORDER_KEY, order);
        OrderDetailsDialogFragment fragment = new OrderDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Order order = (Order) getArguments().getSerializable(ORDER_KEY);
        // With no order the dialog closes itself at once and skips all the binding below.
        if (order == null) {
            dismiss();
            return;
        }
        // Joins date and time with one space, using "" for a null part, then trims; e.g. date "A"
        // and time null give "A " and then "A", while both null give "", which hides the date row
        // below.
        String orderData = String.format("%s %s", order.getDate() == null ? "" : order.getDate(),
                order.getTime() == null ? "" : order.getTime()).trim();
        ShopUtils.loadShopLogo(getActivity(), shopLogo, order.getShopId(), logoProgressBar);
        // Each row is hidden on its own, but the value views are still set further down, so a
        // hidden row simply receives empty text.
        if (TextUtils.isEmpty(order.getOrderSum())) {
            sumContainer.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(order.getCashBack())) {
            cashBackContainer.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderData)) {
            dataContainer.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(order.getOrderId())) {
            orderIdContainer.setVisibility(View.GONE);
        }
        String cashBack = order.getCashBack();
        ShopModel shopModel = order.getShopModel();

        // The shop name and currency are used only when there is a shop model with a non-empty
        // title; otherwise the whole shop row is hidden and the cash-back text gets no currency
        // suffix.
        if (shopModel != null && !TextUtils.isEmpty(shopModel.getTitle())) {
            shopName.setText(shopModel.getTitle());
            // E.g. a cash back of "5" and a currency "X" give "5 X".
            cashBack += " " + shopModel.getCurrency();
        } else {
            shopContainer.setVisibility(View.GONE);
        }
        sumVal.setText(order.getOrderSum());
        orderIdVal.setText(order.getOrderId());
        cashBackVal.setText(cashBack);
        dataVal.setText(orderData);
        close.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_order_details;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }
}
