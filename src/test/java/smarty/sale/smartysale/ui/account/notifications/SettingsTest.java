/*
 * Checks the settings screen, whose controls sit in a fragment in the activity's container, which
 * view() looks up. The first test waits for the subscriptions loaded from the server, flips two
 * switches, and checks both the stored preferences and what the server now returns. The second
 * test picks another country. It expects the stored country to change, the shop and promo-code
 * update times to drop to zero, and the app to restart from the splash activity with a cleared
 * task.
 */
package smarty.sale.smartysale.ui.account.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.AccountRun;
import smarty.sale.smartysale.ui.splash.SplashActivity;

/** J56, J57: the settings screen (drawer "Settings"): notification switches and the country. */
public class SettingsTest extends AccountRun {

    private static <T extends View> T view(SettingsActivity activity, int id) {
        // requireView throws when the fragment has no view, so this is called only after the
        // activity has been set up.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(id);
    }

    @Test
    public void theFiveSwitchesShowTheSubscriptionsAndSendEachChange() throws Exception {
        signIn("demo@example.com", "demo1234");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CompoundButton siteNews = view(activity, R.id.newsService_SwitchCompat);
        CompoundButton coupons = view(activity, R.id.coupons_SwitchCompat);
        // Coupons start switched on, so its checked state shows that the server's subscriptions
        // have arrived.
        waitFor("the subscriptions", () -> coupons.isChecked());
        assertFalse(siteNews.isChecked());
        assertTrue(((CompoundButton) view(activity, R.id.promotions_SwitchCompat)).isChecked()
                && ((CompoundButton) view(activity, R.id.newShops_SwitchCompat)).isChecked()
                && ((CompoundButton) view(activity, R.id.shopNews_SwitchCompat)).isChecked());

        // click idles the main looper before each tap, so the two changes count as separate
        // clicks.
        click(siteNews);
        click(coupons);
        waitFor("both changes stored", () -> prefs.getNotify().getSitenews() == 1 && prefs.getNotify().getCoupons() == 0);
        JsonObject sent = call("GET", "notify", null).getAsJsonObject();
        assertEquals(1, sent.get("sitenews").getAsInt());
        assertEquals(0, sent.get("coupons").getAsInt());
        // The untouched actions flag is still 1, so each switch changes only its own field.
        assertEquals(1, sent.get("actions").getAsInt());
    }

    @Test
    public void anotherCountryIsStoredTheCachesResetAndTheAppRestarts() throws Exception {
        signIn("demo@example.com", "demo1234");
        // Nonzero update times are stored first, so the reset to zero can be seen.
        prefs.saveLastShopsUpdateTime(System.currentTimeMillis());
        prefs.saveLastPromoCodesUpdateTime(System.currentTimeMillis());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CountryCodePicker picker = view(activity, R.id.countryCodePicker);
        waitFor("the countries", () -> picker.getVisibility() == View.VISIBLE);
        assertEquals("UA", picker.getSelectedCountryNameCode());

        picker.setCountryForNameCode("RU");
        waitFor("the restart", () -> activity.isFinishing());
        assertEquals("RU", prefs.loadCountry());
        assertEquals(0, prefs.loadLastShopsUpdateTime());
        assertEquals(0, prefs.loadLastPromoCodesUpdateTime());
        Intent restart = nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TASK is set, whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
