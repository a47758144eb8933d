/*
 * Shows a cashback push notification as a dialog. newInstance puts a PushModel in the arguments.
 * onCreateView reads it back, parses its JSON data string into an OrderPushModel, and fills the
 * shop, date, amount and order-count views from it. The order status chooses the title text. The
 * single button finishes the host activity instead of only dismissing the dialog, and getLayoutID
 * and getTagDialog give the base dialog its layout and tag.
 */
package smarty.sale.smartysale.dialogs.push.cashbackPush;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.dalsalin.sale.smartysale.model.push.OrderPushModel;
import com.dalsalin.sale.smartysale.model.push.PushModel;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;

public class CashBackPushDialog extends MvpBaseDialog{

    public static final String TAG = "CashBackPushDialog";
    private static final String PUSH_MODEL_KEY = "pushModel";

    /**
     * The model is kept in the arguments bundle as a Serializable, so it is still there when the
     * fragment is recreated. onCreateView reads it back under the same PUSH_MODEL_KEY.
     */
    public static CashBackPushDialog newInstance(PushModel pushModel){
        Bundle args = new Bundle();
        args.putSerializable(PUSH_MODEL_KEY, pushModel);
        CashBackPushDialog dialog = new CashBackPushDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.ordersCount)
    TextView ordersCount;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.thanks)
    Button thanksButton;
    @BindView(R.id.ordersCountContainer)
    LinearLayout ordersCountContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        final PushModel pushModel = (PushModel) getArguments().getSerializable(PUSH_MODEL_KEY);
        final String data = pushModel.getData();
        // The push's data field holds JSON, and Gson maps its keys onto OrderPushModel fields. All
        // the bound views below are read only after super.onCreateView has returned.
        final OrderPushModel orderPushModel = new GsonBuilder().create().fromJson(data, OrderPushModel.class);
        date.setText(orderPushModel.getDate());
        shop.setText(orderPushModel.getShop());
        // String.valueOf is needed because setText given a bare int would treat it as a string
        // resource id.
        ordersCount.setText(String.valueOf(orderPushModel.getCount()));
        amount.setText(orderPushModel.getSum());

        // With exactly one order the count row is hidden. Any other count, zero included, leaves
        // it visible.
        if (orderPushModel.getCount() == 1){
            ordersCountContainer.setVisibility(View.GONE);
        }
        // Status 0 and 1 change only the title. Status 2 also relabels the button to close. Any
        // other status leaves both the title and the button with their layout text.
        switch (orderPushModel.getStatus()){
            case 0:
                title.setText(getString(R.string.cashBackAccrued));
                break;
            case 1:
                title.setText(getString(R.string.cashBackSuccess));
                break;
            case 2:
                thanksButton.setText(getString(R.string.menu_close));
                title.setText(getString(R.string.cashBackDecline));
        }
        return view;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @OnClick(R.id.thanks)
    public void onThanksClick(){
        // This finishes the whole host activity, not just the dialog, so the activity underneath
        // closes as well.
        getActivity().finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_cashback_push;
    }
}
