/*
 * Shows a checklist screen whose confirm button is enabled only while all three checkboxes are
 * ticked. Pressing that button opens the order recovery screen and closes this one, while a second
 * button opens the recommendations screen. The layout, toolbar tint and title come from the
 * resource overrides that the base toolbar activity reads.
 */
package smarty.sale.smartysale.ui.account.orders.where;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.Observable;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity;
import smarty.sale.smartysale.ui.account.help.recommendations.RecommendationsActivity;
import smarty.sale.smartysale.ui.account.orders.where.recovery.OrderRecoveryActivity;

public class WhereMyOrderActivity extends ToolbarActivity {

    @BindView(R.id.i_order)
    AppCompatCheckBox iOrder;
    @BindView(R.id.do_not_use_bonuses)
    AppCompatCheckBox doNotUseBonuses;
    @BindView(R.id.do_not_transfer)
    AppCompatCheckBox doNotTransfer;
    @BindView(R.id.i_did_all_right)
    AppCompatButton iDidAllRight;
    @BindView(R.id.recommendations)
    AppCompatButton recommendations;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_where_my_order;
    }

    @Override
    protected int barTintResource() {
        return R.drawable.toolbar_orders;
    }

    @Override
    protected int titleResource() {
        return R.string.where_my_order_is;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // combineLatest emits only after each checkbox has emitted once, and checkedChanges emits
        // the current state on subscribe, so the button starts disabled unless all three boxes are
        // already ticked. Example: true, true, false gives false and disables the button.
        Observable
                .combineLatest(RxCompoundButton.checkedChanges(iOrder),
                        RxCompoundButton.checkedChanges(doNotUseBonuses),
                        RxCompoundButton.checkedChanges(doNotTransfer),
                        (aBoolean, aBoolean2, aBoolean3) -> aBoolean && aBoolean2 && aBoolean3)
                .subscribe(iDidAllRight::setEnabled);

        // Confirming hands over to the recovery screen.
        iDidAllRight.setOnClickListener(view -> {
            startActivity(new Intent(this, OrderRecoveryActivity.class));
            // finish() drops this checklist from the back stack, so Back from the recovery screen
            // does not land here again.
            finish();
        });

        // Unlike the confirm button, this one leaves the checklist open underneath.
        recommendations.setOnClickListener(view -> startActivity(new Intent(this, RecommendationsActivity.class)));
    }
}
