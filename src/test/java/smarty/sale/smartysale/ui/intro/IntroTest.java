/*
 * Runs the first launch's intro with a fixed ANDROID_ID. It waits for the intro to store three
 * countries, pick UA, and report an install under that id. It then jumps the pager to its last
 * page and taps the visible start button. The expected result is the dashboard started, the intro
 * finishing, the intro flag set and a GUEST session.
 */
package smarty.sale.smartysale.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalin.sale.smartysale.model.user.AuthType;

import org.junit.Test;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthRun;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.intro.pager.ViewPager;

/**
 * The first run's intro and set-up (J2).
 */
public class IntroTest extends AuthRun {

    @Test
    public void theIntroStoresTheCountriesReportsTheInstallAndStartMakesAGuest() {
        // A known device id lets the install report be matched in the server's records.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        IntroActivity intro = open(IntroActivity.class, new Intent(app, IntroActivity.class));
        waitFor("the countries, the country and the install", () -> prefs.loadCountries() != null && prefs.loadCountries().size() == 3
                && "UA".equals(prefs.loadCountry()) && server.store().installs().stream().anyMatch(i -> "device-7".equals(i.get("id"))));

        ViewPager pager = intro.findViewById(R.id.view_pager);
        // Jumps to the last page without animation, and the idle that follows lets the pager lay
        // that page out.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Several pages may be children at once, so only a start button that is VISIBLE gets
        // clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View start = ((ViewGroup) pager.getChildAt(i)).findViewById(R.id.start);
            if (start.getVisibility() == View.VISIBLE) start.performClick();
        }

        Intent next = started("the dashboard");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertTrue(prefs.isFirstAnimateShown());
        assertEquals(AuthType.GUEST, prefs.loadAuthType());
    }
}
