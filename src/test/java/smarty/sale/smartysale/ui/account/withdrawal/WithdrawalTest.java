/*
 * Drives the payout screen under Robolectric and checks the user's stored balance and the API
 * afterwards. WithdrawalFragment shows one radio button per balance and, under each method
 * section, radio buttons for payout details whose view ids are the detail ids. methods() waits
 * until the method container has a given number of sections, and choose() opens a section and
 * checks a detail. Unapproved details open a ConfirmDialogFragment that takes a five-digit code,
 * entered by enter(). Other tests run the add-details form and the payout history by building each
 * started activity from its intent and returning results by hand.
 */
package smarty.sale.smartysale.ui.account.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.enums.PayoutFilterType;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.requisites.confirm.ConfirmDialogFragment;
import smarty.sale.smartysale.dialogs.withdrawal.SelectAmountDialogFragment;
import smarty.sale.smartysale.ui.account.CashbackRun;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.AddRequisiteActivity;
import smarty.sale.smartysale.ui.account.withdrawal.addRequisites.pickListItem.PickListItemActivity;
import smarty.sale.smartysale.ui.account.withdrawal.payoutHistory.PayoutsHistoryActivity;
import smarty.sale.smartysale.ui.account.withdrawal.payoutHistory.PayoutsHistoryAdapter;

/** Requesting a payout (J35), adding payout details (J36), approving them by code (J37), the history (J38). */
public class WithdrawalTest extends CashbackRun {

    /** The payout screen with the methods of the preselected balance shown. */
    WithdrawalFragment open(WithdrawalActivity activity) {
        // With the preselected UAH balance, two method sections are expected.
        return methods(activity, 2);
    }

    WithdrawalFragment methods(WithdrawalActivity activity, int count) {
        // The fragment is taken from the activity's container and then polled, because the
        // sections arrive asynchronously.
        WithdrawalFragment fragment = (WithdrawalFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor("the methods", () -> fragment.getWhereWithdrawalContainer().getChildCount() == count);
        return fragment;
    }

    /** Opens a method's section and checks one of its payout details. */
    static void choose(WithdrawalFragment fragment, int method, int requisite) {
        // The section has to be expanded before its detail's radio button can be clicked; idling
        // the main looper then runs the work the click posted.
        fragment.getWhereWithdrawalContainer().getChildAt(method).performClick();
        fragment.requireActivity().findViewById(requisite).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPayoutFromTheDrawerSendsTheWholeBalanceToApprovedDetails() throws Exception {
        ((Map<String, BigDecimal>) ReflectionHelpers.getField(stored("users").get(0), "balances")).put("USD", new BigDecimal("2000"));
        signIn();
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        orders.getDrawerLayout().openDrawer(GravityCompat.START, false);
        orders.findViewById(R.id.deriveFunds).performClick();
        orders.getDrawerLayout().closeDrawer(GravityCompat.START, false);
        // The activity is built from the intent the drawer item started, so it sees the same
        // extras.
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class, nextStarted()).setup().get();
        // A USD balance, shown first here, is expected to offer one method section.
        WithdrawalFragment fragment = methods(activity, 1);
        RadioGroup bills = fragment.billRadioGroup;
        assertEquals("the largest balance first and chosen", "2000.0 USD", ((RadioButton) bills.getChildAt(0)).getText().toString());
        assertTrue(((RadioButton) bills.getChildAt(0)).isChecked());
        assertEquals("1520.5 UAH", ((RadioButton) bills.getChildAt(1)).getText().toString());
        // Switching to the UAH balance brings the sections back to two.
        bills.getChildAt(1).performClick();
        methods(activity, 2);
        // The payout button stays disabled until a detail is chosen.
        assertFalse(fragment.toWithdrawalFacilitiesButton.isEnabled());

        choose(fragment, 0, 501);
        // With detail 501 chosen, the whole 1520.5 UAH balance is expected to yield 1497.69.
        assertEquals("1497.69", fragment.youWillGet.getText().toString());
        fragment.toWithdrawalFacilitiesButton.performClick();
        waitFor("the success", () -> dialog(activity, "SuccessDialogFragment") != null);
        assertEquals("0", prefs.getUser().getUah());
        // Once the UAH balance is paid out, its radio button goes and only USD is left.
        assertEquals(1, bills.getChildCount());
        assertEquals("0.00", api().getProfile().blockingFirst().getUah());
    }

    @Test
    public void detailsAreApprovedByCodeThenAnAmountIsChosen() throws Exception {
        signIn();
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        WithdrawalFragment fragment = open(activity);
        // Detail 502 needs approval, so choosing it opens the code dialog instead of just checking
        // it.
        choose(fragment, 1, 502);
        waitFor("the code dialog", () -> dialog(activity, ConfirmDialogFragment.TAG) != null);
        View code = dialog(activity, ConfirmDialogFragment.TAG).getView();
        assertTrue(((TextView) code.findViewById(R.id.message)).getText().toString().contains("+380501234567"));
        // The last code sent to the phone is read from the server so that the right and the wrong
        // entry are both known.
        String right = server.lastCode("+380501234567");
        // This picks a five-digit code that surely differs from the right one. If the right code
        // is 11111, 22222 is entered; otherwise 11111 is.
        enter(code, right.equals("11111") ? "22222" : "11111");
        assertEquals("The code is wrong or has expired.", shownMessage(activity));
        enter(code, right);
        waitFor("the success", () -> dialog(activity, "SuccessDialogFragment") != null);
        // Approval leaves detail 502 checked, ready for a payout.
        assertTrue(((RadioButton) activity.findViewById(502)).isChecked());

        fragment.toWithdrawalFacilitiesButton.performClick();
        SelectAmountDialogFragment amounts = dialog(activity, SelectAmountDialogFragment.TAG);
        // The amount choices load asynchronously, and five are expected.
        waitFor("the amounts", () -> amounts.amountsSpinner.getCount() == 5);
        amounts.amountsSpinner.setSelection(1);
        amounts.withdrawalButton.performClick();
        // Position 1 takes the balance from 1520.50 down to 1420.50, a drop of 100.00, first in
        // the stored user and then on the server.
        waitFor("the payout", () -> "1420.50".equals(prefs.getUser().getUah()));
        assertEquals("1420.50", api().getProfile().blockingFirst().getUah());
    }

    private static void enter(View dialog, String code) {
        int[] boxes = {R.id.first_number, R.id.second_number, R.id.third_number, R.id.fourth_number, R.id.fifth_number};
        // Each box gets one character, so the code must be at least five characters long or
        // substring throws.
        for (int i = 0; i < 5; i++) ((TextView) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        dialog.findViewById(R.id.enterCode).performClick();
    }

    @Test
    public void aRefusedPayoutAndNoFundsShowTheirMessages() throws Exception {
        signIn();
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        WithdrawalFragment fragment = open(activity);
        choose(fragment, 0, 501);
        // The API call runs outside the screen, so the screen still believes in the old balance
        // when the button is tapped.
        api().withdrawal(501, "UAH", null).blockingFirst(); // the balance is paid out meanwhile
        fragment.toWithdrawalFacilitiesButton.performClick();
        // The server's refusal is shown as a message, and the button is enabled again so the user
        // can retry.
        assertEquals("The minimum is 200.00 UAH.", shownMessage(activity));
        assertTrue(fragment.toWithdrawalFacilitiesButton.isEnabled());
        // The stored balance is left as it was, because the refusal did not refresh it.
        assertEquals("1520.50", prefs.getUser().getUah());

        signIn("taras@example.com", "taras123");
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        // For a user with nothing to pay out, the drawer item shows a message instead of opening
        // the payout screen.
        orders.findViewById(R.id.deriveFunds).performClick();
        assertEquals(orders.getString(R.string.youHaveNoResourcesForPayout), shownMessage(orders));
    }

    @Test
    public void newDetailsAreAddedThroughTheServersFormAndGoForApproval() throws Exception {
        signIn();
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // The add button belongs to the first method section, and it starts the form for result.
        open(activity).getWhereWithdrawalContainer().getChildAt(0).findViewById(R.id.expandableAddRequisite_Button).performClick();
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        AddRequisiteActivity form = Robolectric.buildActivity(AddRequisiteActivity.class, add.intent).setup().get();
        LinearLayout fields = form.findViewById(R.id.addRequisiteContainer);
        View progress = form.findViewById(R.id.addRequisiteProgress);
        // The form's fields come from the server; five fields plus a hidden progress bar mean the
        // form has loaded.
        waitFor("the form", () -> fields.getChildCount() == 5 && progress.getVisibility() == View.GONE);
        assertEquals("Ukraine", ((TextView) fields.findViewWithTag("country")).getText().toString());

        fields.findViewWithTag("country").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // The picker started by the country field is built from its intent, and list position 1 is
        // chosen.
        PickListItemActivity picker = Robolectric.buildActivity(PickListItemActivity.class, pick.intent).setup().get();
        ((ListView) picker.findViewById(R.id.itemsListView)).performItemClick(null, 1, 1);
        // Feeding the picker's result back changes the country, which reloads the form.
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("the form for Russia", () -> progress.getVisibility() == View.GONE);
        assertEquals("Russia", ((TextView) fields.findViewWithTag("country")).getText().toString());

        ((TextView) fields.findViewWithTag("card_number")).setText("4149000000005678");
        ((CompoundButton) fields.findViewWithTag("agree")).setChecked(true);
        Button addButton = form.findViewById(R.id.addRequisiteButton);
        // Submitting without a holder makes the server reject the form, and the button turns
        // enabled again once the answer is in.
        addButton.performClick();
        waitFor("the field error", addButton::isEnabled);
        TextView holder = fields.findViewWithTag("holder");
        // The error sits on the TextInputLayout two levels above the field.
        assertEquals("Card holder cannot be blank.", ((TextInputLayout) holder.getParent().getParent()).getError().toString());
        holder.setText("DEMO USER");
        addButton.performClick();
        waitFor("the details added", form::isFinishing);

        // The form's result goes back to the payout screen, which then asks to approve the new
        // details.
        shadowOf(activity).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor("the code dialog", () -> dialog(activity, ConfirmDialogFragment.TAG) != null);
        View code = dialog(activity, ConfirmDialogFragment.TAG).getView();
        // The new card is shown masked by its last four digits, 5678 from 4149000000005678.
        assertTrue(((TextView) code.findViewById(R.id.message)).getText().toString().endsWith("approve **** 5678."));
    }

    @Test
    public void payoutHistoryIsPagedFilteredByStatusAndShowsWhenEmpty() throws Exception {
        signIn();
        // Extra payouts are stored so that the history needs a second page.
        copies("payouts", 0, 20);
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        open(activity).requireActivity().findViewById(R.id.paymentsHistory_Button).performClick();
        PayoutsHistoryActivity history = Robolectric.buildActivity(PayoutsHistoryActivity.class, nextStarted()).setup().get();
        RecyclerView list = history.findViewById(R.id.payoutsContainer);
        // Both pages are loaded under the default filter when the adapter holds 23 items.
        waitFor("both pages under the filter", () -> list.getAdapter().getItemCount() == 23);

        // The filter spinner is part of the list itself, so it is looked up through the
        // RecyclerView.
        Spinner filter = list.findViewById(R.id.filter);
        // Spinner positions are set from the enum's ordinal, so the spinner order must match
        // PayoutFilterType.
        filter.setSelection(PayoutFilterType.DECLINED.ordinal());
        PayoutsHistoryAdapter payouts = (PayoutsHistoryAdapter) list.getAdapter();
        // Waiting until no loading row is last makes sure the filtered load has finished.
        waitFor("the declined payout", () -> payouts.getItemCount() == 2 && !payouts.lastItemIsLoading());
        settle();
        assertTrue(texts(history).contains("10.00 USD"));
        filter.setSelection(PayoutFilterType.NEW.ordinal());
        // With no NEW payouts, the empty view is shown.
        waitFor("no new payouts", () -> history.findViewById(R.id.noPayouts).isShown());
    }
}
