/*
 * Lets the user pick an order date between three months ago and three days ago, asks the presenter
 * for that date's shop transitions and shows them in a list fragment. The presenter answers
 * through resetState, showProgress and hideProgress, which refresh or replace the list and swap
 * the calendar icon for a spinner. The date of the last loaded list is kept in orderTransitionDate
 * and handed to the application fragment that opens over the list when a transition is chosen.
 * Closing that fragment removes it and shows the list again.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import android.app.DatePickerDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.support.ShopTransitionModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity;
import smarty.sale.smartysale.ui.account.orders.LostOrderType;
import smarty.sale.smartysale.ui.account.orders.where.recovery.application.RecoveryApplicationFragment;
import smarty.sale.smartysale.utils.Utils;

public class OrderRecoveryActivity extends ToolbarActivity implements OrderRecoveryView,
        ShopsTransitionsFragment.OnTransitionSelectedListener,
        RecoveryApplicationFragment.Callbacks {

    @InjectPresenter
    OrderRecoveryPresenter presenter;

    @BindView(R.id.choose_order_date_LinearLayout)
    LinearLayout chooseOrderDateContainer;
    @BindView(R.id.choose_order_date)
    TextView chooseOrderDate;
    @BindView(R.id.calendar_AppCompatImageView)
    AppCompatImageView calendarImage;
    @BindView(R.id.calendarProgressBar)
    ProgressBar calendarProgressBar;

    private DatePickerDialog dateDialog;
    private Calendar minCalendar;
    private Calendar maxCalendar;

    /**
     * Set only by resetState, so it stays null until the first list arrives; every application
     * fragment receives it.
     */
    private String orderTransitionDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_recovery;
    }

    @Override
    protected int barTintResource() {
        return R.drawable.toolbar_orders;
    }

    @Override
    protected int titleResource() {
        return R.string.order_recovery;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start: after recreation the fragment manager restores the list fragment
        // itself, and adding another would stack a duplicate. The first list is empty and is
        // created with true, whereas lists carrying data use false.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), ShopsTransitionsFragment.newInstance(new ArrayList<>(), true), ShopsTransitionsFragment.TAG)
                    .commit();
        }

        // Tints the spinner shown by showProgress with the primary color.
        calendarProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY);

        // Both bounds must exist before initDateDialog, which reads them.
        initMaxCalendar();
        initMinCalendar();
        initDateDialog();

        // The dialog is built once in onCreate and reused for every click.
        chooseOrderDateContainer.setOnClickListener(view -> dateDialog.show());
    }

    private void onDatePicked(View view, int year, int month, int day) {
        chooseOrderDate.setText(Utils.getHumanReadableDate(this, day, month, year));
        // DatePickerDialog months are zero-based, so the presenter gets a one-based month: picking
        // 15 March calls reset(15, 3, year).
        presenter.reset(day, month + 1, year);
    }

    private void initDateDialog() {
        // The dialog opens on the latest allowed date.
        dateDialog = new DatePickerDialog(this, R.style.DialogTheme, this::onDatePicked,
                maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH), maxCalendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
    }

    private void initMinCalendar() {
        minCalendar = Calendar.getInstance();
        // Example: on 10 June the earliest selectable date is 10 March, and the latest, set below,
        // is 7 June.
        minCalendar.add(Calendar.MONTH, -3);
    }

    private void initMaxCalendar() {
        maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.DAY_OF_MONTH, -3);
    }

    @Override
    public void resetState(List<ShopTransitionModel> ordersTransitions, String orderTransitionDate) {
        this.orderTransitionDate = orderTransitionDate;

        // If the container holds the list fragment it is refreshed in place; otherwise whatever
        // the container holds is replaced by a new list fragment with this data.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        if (fragment != null && fragment instanceof ShopsTransitionsFragment) {
            ((ShopsTransitionsFragment) fragment).resetState(ordersTransitions, false);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), ShopsTransitionsFragment.newInstance(ordersTransitions, false), ShopsTransitionsFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void showProgress() {
        // Disabling the container stops the date dialog from opening while a request runs.
        chooseOrderDateContainer.setEnabled(false);
        calendarImage.setVisibility(View.INVISIBLE);
        calendarProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Reverses each change made in showProgress.
        chooseOrderDateContainer.setEnabled(true);
        calendarImage.setVisibility(View.VISIBLE);
        calendarProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTransitionOrderSelected(ShopTransitionModel transitionModel) {
        // The application is tied to the chosen transition's id and shop and to the date of the
        // list it came from.
        RecoveryApplicationFragment fragment = RecoveryApplicationFragment.newInstance(transitionModel.getTransitionId(),
                LostOrderType.recovery.ordinal(), transitionModel.getShop(), null,
                orderTransitionDate);

        // The fragment is added and the list only hidden, so the list keeps its state and
        // onCloseClick can show it again.
        getSupportFragmentManager().beginTransaction()
                .add(getContainerId(), fragment, RecoveryApplicationFragment.TAG)
                .hide(getSupportFragmentManager().findFragmentByTag(ShopsTransitionsFragment.TAG))
                .commit();
    }

    @Override
    public void onCloseClick() {
        // Reverses onTransitionOrderSelected; both fragments are found by the same tags used when
        // they were added.
        getSupportFragmentManager().beginTransaction()
                .show(getSupportFragmentManager().findFragmentByTag(ShopsTransitionsFragment.TAG))
                .remove(getSupportFragmentManager().findFragmentByTag(RecoveryApplicationFragment.TAG))
                .commit();
    }
}
