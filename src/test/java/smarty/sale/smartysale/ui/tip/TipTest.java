/*
 * Robolectric tests that open the profile and orders screens against the stub server set up by
 * ShopsRun, wait for a tip to appear in the tip container, click its controls, and then check both
 * the screen and the tip events the server counted. Each test signs in before building an
 * activity. tip() polls until a title is shown, and fade() moves the paused main-looper clock on
 * by a second so that work posted with a delay can run between clicks.
 */
package smarty.sale.smartysale.ui.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.orders.OrdersActivity;
import smarty.sale.smartysale.ui.account.profile.ProfileActivity;
import smarty.sale.smartysale.ui.shops.ShopsRun;

/** Tips on the account screens (J62) and a gift tip's form (J63). */
public class TipTest extends ShopsRun {

    /**
     * Waits until the container's texts include the title, then returns the container itself
     * rather than the tip. Later lookups by id or tag therefore search the whole container.
     */
    private View tip(Activity activity, String title) {
        waitFor(title, () -> textsOf(activity.findViewById(R.id.tipContainer)).contains(title));
        return activity.findViewById(R.id.tipContainer);
    }

    /**
     * Runs every main-looper task due within the next second of Robolectric's paused clock;
     * without this, delayed posts would stay pending.
     */
    private static void fade() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aProfileTipShowsAfterItsPauseOnceIsClosedAndRated() {
        signIn();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View tip = tip(profile, "Fill in your profile");
        // Before anything is clicked, the server must have counted exactly one view and no other
        // event.
        waitFor("the view reported", () -> server.store().tipEvents(41).equals(Map.of("view", 1)));

        tip.findViewById(R.id.close).performClick();
        // The helpful button is clicked after the close has had its second to run, on the same tip
        // view, and the server must then hold one each of view, close and helpful.
        fade();
        tip.findViewById(R.id.helpful).performClick();
        waitFor("close and helpful reported", () -> server.store().tipEvents(41).equals(Map.of("view", 1, "close", 1, "helpful", 1)));

        Activity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Three seconds are idled so that any show delay has passed; an empty container then means
        // the tip was not shown again, not that it is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("a period-1 tip shows once", "", textsOf(again.findViewById(R.id.tipContainer)));
    }

    @Test
    public void aGiftTipsFormShowsFieldErrorsThenGrantsThePromoCodeAndTheNextTip() throws Exception {
        signIn();
        // Changes the seed's second tip before the screen opens: the value of its second field is
        // set to 0, which the form must render as an unchecked box.
        Object gift = seed("tips").get(1);
        Field fields = gift.getClass().getDeclaredField("fields");
        fields.setAccessible(true);
        set(((List<?>) fields.get(gift)).get(1), "value", 0);
        Activity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        View tip = tip(orders, "A gift for you");
        assertFalse("a server's 0 leaves the box unchecked", ((CompoundButton) tip.findViewWithTag("agree")).isChecked());
        // The first send goes with the first name still empty; the error is read from the
        // TextInputLayout two parents above the field.
        tip.findViewById(R.id.sendTipButton).performClick();
        waitFor("the field error", () -> ((TextInputLayout) tip.findViewWithTag("first_name").getParent().getParent()).getError() != null);

        ((EditText) tip.findViewWithTag("first_name")).setText("Demo");
        ((CompoundButton) tip.findViewWithTag("agree")).setChecked(true);
        tip.findViewById(R.id.sendTipButton).performClick();
        // fade() runs inside the poll, so each check moves the clock on until the next tip
        // replaces the form.
        waitFor("the next tip", () -> {
            fade();
            return textsOf(tip).contains("Your promo code is on");
        });
        // A successful send must both grant the promo code to the signed-in user and count one
        // gift event on the gift tip.
        assertTrue(get("api/app/v1/cabinet/promocodes").contains("GIFT3"));
        assertEquals(1, (int) server.store().tipEvents(42).get("gift"));
    }
}
