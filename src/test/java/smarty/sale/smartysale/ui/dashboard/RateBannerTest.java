/*
 * Checks the dashboard banner asking whether the user likes the app, for the demo user on the
 * fourth launch with first loading marked done. Liking it shows a rate panel. Its rate button
 * hides the banner, and after the dialog's positive button it opens the store listing. Disliking
 * it shows a tell panel whose button opens the feedback form, and the sent message reaches the
 * server. The local tap wraps each click in idle calls so that main-looper work settles on both
 * sides.
 */
package smarty.sale.smartysale.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.feedbackRate.FeedbackRateDialog;
import smarty.sale.smartysale.ui.account.support.DemoUserRun;

/**
 * The dashboard's "do you like the app" banner: liking it leads to rating it in the store,
 * disliking it to telling support what is wrong.
 */
public class RateBannerTest extends DemoUserRun {

    /** The dashboard of a user with a payout on the app's fourth launch, once it is loaded. */
    private DashboardActivity dashboard() {
        signInDemo();
        // The launch count and the first-loading flag are set before the activity is built,
        // because the banner check below depends on that state.
        prefs.saveLaunchCount(4);
        prefs.setFirstLoadingIsCompleted(true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A non-zero avatar parameter shows that the profile was refreshed. The idle that follows
        // lets the banner's layout settle before its visibility is read.
        waitFor("the profile", () -> prefs.getUser().getAvatarRandomParameter() != 0);
        idle();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rateBanner).getVisibility());
        return dashboard;
    }

    /**
     * Idles before and after the click so that work queued on the main looper is handled before
     * the next check.
     */
    private static void tap(DashboardActivity dashboard, int button) {
        idle();
        dashboard.findViewById(button).performClick();
        idle();
    }

    @Test
    public void likingTheAppLeadsToRatingItInTheStore() {
        DashboardActivity dashboard = dashboard();
        tap(dashboard, R.id.like);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rateContent).getVisibility());
        // The like tap is recorded in prefs straight away, before any rating is given.
        assertTrue(prefs.loadRateBannerClicked());
        tap(dashboard, R.id.rate);
        assertEquals(View.GONE, dashboard.findViewById(R.id.rateBanner).getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after the positive button so that the store Intent has been launched before it is
        // read.
        idle();
        Intent store = nextStarted();
        assertEquals("market://details?id=smarty.sale.smartysale", store.getDataString());
    }

    @Test
    public void dislikingItTellsSupportWhatIsWrong() {
        DashboardActivity dashboard = dashboard();
        tap(dashboard, R.id.dontLike);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tellWhatWrongContent).getVisibility());
        tap(dashboard, R.id.tell);
        // Finds the form shown under FeedbackRateDialog's tag and returns its view.
        View form = dialog(dashboard, FeedbackRateDialog.TAG);
        ((EditText) form.findViewById(R.id.message)).setText("Too few shops in my city");
        form.findViewById(R.id.sendFeedback).performClick();
        waitFor("the thanks", () -> dialogTexts().contains(app.getString(R.string.feedbackSuccessTitle)));
        // The first feedback the server stored must carry the typed text as its body.
        assertEquals("Too few shops in my city", server.store().feedbackSent().get(0).get("body"));
    }
}
