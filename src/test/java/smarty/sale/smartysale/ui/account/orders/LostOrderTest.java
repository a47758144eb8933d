/*
 * Covers two ways the signed-in user reports a problem order. recoveryFor walks from the orders
 * menu through the where-is-my-order checklist, whose final button stays disabled until all three
 * checks are ticked. It reaches the recovery screen and picks a date ten days back. The first test
 * then picks that day's transition, fills in the sum and order id, attaches a screenshot and
 * sends. The complaint path starts from a declined order's popup menu in the my tab and finds the
 * sum and currency filled in. Both paths end in send, which confirms the alert, expects exactly
 * one application stored on the server and the screen finishing.
 */
package smarty.sale.smartysale.ui.account.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.Order;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.CashbackRun;
import smarty.sale.smartysale.ui.account.help.recommendations.RecommendationsActivity;
import smarty.sale.smartysale.ui.account.orders.complain.OrdersComplainActivity;
import smarty.sale.smartysale.ui.account.orders.where.WhereMyOrderActivity;
import smarty.sale.smartysale.ui.account.orders.where.recovery.OrderRecoveryActivity;
import stubserver.Store;

/** A missing order reported for a day's transition (J33) and a declined cashback complained about (J34). */
public class LostOrderTest extends CashbackRun {

    /**
     * Ten days back, matching the click date the first test moves, so the picked day has a
     * transition.
     */
    private final LocalDate day = LocalDate.now().minusDays(10);

    /** The applications the stand-in received. */
    private List<Map<String, Object>> applications() {
        // Reads the server store's list by reflection, so each application can be checked field by
        // field.
        return ReflectionHelpers.getField(server.store(), "lostOrders");
    }

    /** From the orders screen through the three checks to the recovery screen, with a date picked. */
    private OrderRecoveryActivity recoveryFor(LocalDate date) {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        // Each next screen is built from the intent the previous one started, so it gets the
        // extras the app itself passes on.
        orders.toolbar.getMenu().performIdentifierAction(R.id.where_my_order_item, 0);
        WhereMyOrderActivity where = Robolectric.buildActivity(WhereMyOrderActivity.class, nextStarted()).setup().get();
        where.findViewById(R.id.i_order).performClick();
        where.findViewById(R.id.do_not_use_bonuses).performClick();
        // With two of the three checks ticked, the final button must still be disabled.
        assertFalse(where.findViewById(R.id.i_did_all_right).isEnabled());
        where.findViewById(R.id.do_not_transfer).performClick();
        where.findViewById(R.id.i_did_all_right).performClick();
        OrderRecoveryActivity recovery = Robolectric.buildActivity(OrderRecoveryActivity.class, nextStarted()).setup().get();
        recovery.findViewById(R.id.choose_order_date_LinearLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so one is subtracted from the java.time month: March
        // (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        return recovery;
    }

    private void send(Activity activity, String info) {
        ((TextView) activity.findViewById(R.id.additional_info)).setText(info);
        activity.findViewById(R.id.send_application).performClick();
        confirm();
        // Exactly one application means the confirmation sent it once. Every test starts with none
        // stored.
        assertEquals(1, applications().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingOrderIsReportedForATransitionOfTheDayWithAScreenshot() throws Exception {
        signIn();
        syncShops();
        // Moves the first stored click ten days back so it falls on the picked day, written in the
        // store's own date format.
        ReflectionHelpers.setField(stored("clicks").get(0), "date", OffsetDateTime.now().minusDays(10)
                .format(Store.ISO));
        OrderRecoveryActivity recovery = recoveryFor(day);
        RecyclerView transitions = recovery.findViewById(R.id.ordersTransitions_RecyclerView);
        waitFor("the day's transition", () -> texts(recovery).contains("Tech World"));
        transitions.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Picking the transition sets the currency to hryvnia.
        assertTrue(((RadioButton) recovery.findViewById(R.id.currency_uah)).isChecked());
        ((TextView) recovery.findViewById(R.id.order_sum)).setText("4000");
        ((TextView) recovery.findViewById(R.id.order_id)).setText("TW-777");

        recovery.findViewById(R.id.order_screenshot).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(recovery).getNextStartedActivityForResult();
        File image = File.createTempFile("receipt", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0});
        // Delivers the picker's result to the recovery screen as if the user had chosen the
        // temporary file.
        shadowOf(recovery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor("the screenshot", () -> recovery.findViewById(R.id.screenshot_RelativeLayout).isShown());

        send(recovery, "Paid by card");
        Map<String, Object> sent = applications().get(0);
        assertEquals("901", sent.get("click_id"));
        assertEquals("TW-777", sent.get("order_id"));
        // The date is sent without zero padding, so the fifth of March is sent as the year, then
        // 3, then 5.
        assertEquals(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth(), sent.get("date"));
        assertEquals("UAH", sent.get("currency"));
        // The upload is listed under the field name screenshot.
        assertEquals(List.of("screenshot"), sent.get("files"));
    }

    @Test
    public void aDayWithoutTransitionsLeadsToTheRecommendations() throws Exception {
        signIn();
        // No sync and no moved click here, so the picked day has no transitions and the empty
        // state shows.
        OrderRecoveryActivity recovery = recoveryFor(day);
        waitFor("the empty state", () -> recovery.findViewById(R.id.noItems_RelativeLayout).isShown());
        recovery.findViewById(R.id.action_button).performClick();
        assertEquals(RecommendationsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDeclinedCashbackIsComplainedAboutWithTheOrderFilledIn() throws Exception {
        signIn();
        syncShops();
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        OrdersFragment my = OrdersTest.tab(orders, Order.Area.my);
        // The seed is expected to give four orders in the my tab.
        waitFor("my orders", () -> my.recyclerView.getChildCount() == 4);
        OrdersTest.card(my, "8.50 USD").findViewById(R.id.more_ImageView).performClick();
        pickFromPopup(R.id.complain);
        // The test goes on only once the popup action has started an activity, which then builds
        // the complaint screen.
        waitFor("the complaint", () -> shadowOf(app).peekNextStartedActivity() != null);
        OrdersComplainActivity complain = Robolectric.buildActivity(OrdersComplainActivity.class, nextStarted()).setup().get();
        TextView sum = complain.findViewById(R.id.order_sum);
        assertEquals("140.00", sum.getText().toString());
        // The sum is taken from the declined order and locked against editing.
        assertFalse(sum.isEnabled());
        assertTrue(((RadioButton) complain.findViewById(R.id.currency_usd)).isChecked());

        send(complain, "The order was paid in full");
        Map<String, Object> sent = applications().get(0);
        // The complaint names the declined order's id rather than a click.
        assertEquals("103", sent.get("declined_order_id"));
        assertEquals("2024-2-20", sent.get("date"));
        assertEquals("The order was paid in full", sent.get("info"));
    }
}
