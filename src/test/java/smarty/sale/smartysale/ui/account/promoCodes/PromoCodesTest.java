package smarty.sale.smartysale.ui.account.promoCodes;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.AccountRun;

/** J60, J61: my promo codes (drawer "Promo codes") and activating one. */
public class PromoCodesTest extends AccountRun {

    /**
     * The generic return lets callers assign the view without a cast; a wrong target type fails
     * with ClassCastException at the call site.
     */
    private static <T extends View> T view(PromoCodesActivity activity, int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(id);
    }

    /**
     * Reads only laid-out children, so rows scrolled off screen are left out; trim drops the
     * trailing space.
     */
    private static String codes(PromoCodesActivity activity) {
        RecyclerView list = view(activity, R.id.promoCodesContainer);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.promoCode)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    private PromoCodesActivity open() {
        return Robolectric.buildActivity(PromoCodesActivity.class).setup().get();
    }

    @Test
    public void theCodesComeFromTheStandInThenFromTheDatabaseUntilARefresh() throws Exception {
        signIn("demo@example.com", "demo1234");
        PromoCodesActivity activity = open();
        waitFor("the codes", () -> codes(activity).equals("WELCOME"));

        // Adds a code on the server behind the app's back, so only a fresh fetch can show it.
        call("POST", "promocodes", "code=GIFT3");
        PromoCodesActivity again = open();
        waitFor("the stored codes", () -> !codes(again).isEmpty());
        // The second screen shows the stored list, still without GIFT3, which proves no request
        // was made on open.
        assertEquals("a fresh list is not fetched again", "WELCOME", codes(again));
        pull(view(again, R.id.swipeRefreshLayout));
        waitFor("the refreshed codes", () -> codes(again).equals("WELCOME GIFT3"));
        // Waiting for the spinner to stop checks that the refresh completes its cycle, not just
        // that the data arrived.
        waitFor("the spinner stopped", () -> !((SwipeRefreshLayout) view(again, R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void aUserWithoutCodesSeesTheEmptyState() throws Exception {
        signIn("taras@example.com", "taras123");
        PromoCodesActivity activity = open();
        // The taras account has no codes, so the empty container appears and the list is hidden.
        waitFor("the empty state", () -> view(activity, R.id.noPromoCodesContainer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(activity, R.id.promoCodesContainer).getVisibility());
    }

    @Test
    public void anActivatedCodeJoinsTheListAndABadOneShowsTheServersError() throws Exception {
        signIn("demo@example.com", "demo1234");
        PromoCodesActivity activity = open();
        waitFor("the codes", () -> codes(activity).equals("WELCOME"));
        EditText code = view(activity, R.id.promoCodeEditText);

        code.setText("nope");
        click(view(activity, R.id.applyPromoCode));
        waitFor("the error", () -> message(activity) != null);
        // The error message comes from the server's reply.
        assertEquals("There is no such promo code.", message(activity));

        code.setText("tech10");
        click(view(activity, R.id.applyPromoCode));
        // "tech10" is typed in lowercase yet listed as TECH10.
        waitFor("the reloaded codes", () -> codes(activity).equals("WELCOME TECH10"));
        // Two codes on the server confirm the activation was stored there, not only shown in the
        // list.
        assertEquals(2, call("GET", "promocodes", null).getAsJsonArray().size());
    }
}
