/*
 * Opens each page reached from the help centre and checks its content and where its buttons lead.
 * The FAQ and rules pages fill a LinearLayout with one row per entry from the server. The private
 * tap and isOpen helpers click a row, advance the main looper past the animation and read the
 * row's ExpandableTextView, so a test can check that opening one entry closes the other. The
 * what-is and recommendations pages are checked by the activity their buttons start, including the
 * switch to sign-in for a guest.
 */
package smarty.sale.smartysale.ui.account.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.help.faq.FaqActivity;
import smarty.sale.smartysale.ui.account.help.recommendations.RecommendationsActivity;
import smarty.sale.smartysale.ui.account.help.rules.RulesActivity;
import smarty.sale.smartysale.ui.account.help.whatIsSmartySale.WhatIsSmartySaleActivity;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.account.support.DemoUserRun;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.widgets.ExpandableTextView;

/**
 * The pages the help centre leads to: the FAQ and the rules from the stand-in as accordions,
 * "what is" and the recommendations with their buttons.
 */
public class HelpPagesTest extends DemoUserRun {

    /** Taps an entry of an accordion and lets its animations end. */
    private static void tap(LinearLayout accordion, int entry) {
        // The click goes to the whole row. Idling one second of looper time lets collapse and
        // expand animations end before isOpen reads the state.
        accordion.getChildAt(entry).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean isOpen(LinearLayout accordion, int entry) {
        ExpandableTextView text = accordion.getChildAt(entry).findViewById(R.id.expandable_container);
        // Both conditions are required, so a view that is visible but collapsed, or expanded but
        // hidden, counts as closed.
        return !text.isCollapsed() && text.getVisibility() == View.VISIBLE;
    }

    @Test
    public void theFaqIsLoadedKeptAndOpensOneAnswerAtATime() {
        signInDemo();
        LinearLayout faq = Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(R.id.faq_container);
        // The server's seed is expected to hold exactly three questions.
        waitFor("the questions", () -> faq.getChildCount() == 3);
        assertEquals("What is cashback?", ((TextView) faq.getChildAt(0).findViewById(R.id.question)).getText().toString());
        // Opening the second answer after the first must close the first, giving one answer at a
        // time.
        tap(faq, 0);
        tap(faq, 1);
        assertFalse(isOpen(faq, 0));
        assertTrue(isOpen(faq, 1));
        assertTrue(texts((Activity) faq.getContext()).contains("After the shop confirms the order"));

        // Keeps the update time stored by the first load. A second screen that shows the kept
        // questions must leave it unchanged, which shows the list was not fetched again.
        long loaded = prefs.loadLastFaqUpdateTime();
        LinearLayout again = Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(R.id.faq_container);
        waitFor("the kept questions", () -> again.getChildCount() == 3);
        assertEquals("not asked again", loaded, prefs.loadLastFaqUpdateTime());
    }

    @Test
    public void theRulesOpenOneAtATime() {
        signInDemo();
        RulesActivity screen = Robolectric.buildActivity(RulesActivity.class).setup().get();
        LinearLayout rules = screen.findViewById(R.id.rulesContainer);
        waitFor("the rules", () -> rules.getChildCount() == 2);
        // A rule title is expected as its number, a newline and its name.
        assertTrue(texts(screen).contains("2.\nPayouts"));
        tap(rules, 1);
        assertTrue(isOpen(rules, 1));
        tap(rules, 0);
        assertFalse(isOpen(rules, 1));
        // The whole screen text is the assertion message, so a failure shows what was actually
        // rendered.
        assertTrue(texts(screen), texts(screen).contains("Cashback is paid for orders made after going to the shop from the app."));
        // No raw paragraph tags may remain, so the rule bodies' HTML must be rendered as text.
        assertFalse(texts(screen).contains("<p>"));
    }

    @Test
    public void whatIsLeadsToTheShopsAndToFriendsOrFirstToSigningIn() {
        signInDemo();
        WhatIsSmartySaleActivity whatIs = Robolectric.buildActivity(WhatIsSmartySaleActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), started(whatIs, R.id.goToShop));
        assertEquals(ReferralActivity.class.getName(), started(whatIs, R.id.goToReferral));

        // Storing the guest auth type makes the referral button lead to sign-in instead of the
        // referral screen.
        prefs.saveAuthType(com.dalsalin.sale.smartysale.model.user.AuthType.GUEST);
        WhatIsSmartySaleActivity guests = Robolectric.buildActivity(WhatIsSmartySaleActivity.class).setup().get();
        assertEquals(AuthorizationActivity.class.getName(), started(guests, R.id.goToReferral));
    }

    @Test
    public void theRecommendationsLeadToTheShops() {
        // This test runs without signing in, so the page and its button must work with no account.
        RecommendationsActivity recommendations = Robolectric.buildActivity(RecommendationsActivity.class).setup().get();
        assertTrue(texts(recommendations).contains("Place orders through the shop's basket. Orders made by phone"));
        assertEquals(DashboardActivity.class.getName(), started(recommendations, R.id.toShopsCatalog_Button));
    }
}
