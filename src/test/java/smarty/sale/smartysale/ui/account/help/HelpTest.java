/*
 * Checks the help centre as the demo user, reached from the dashboard drawer and from web links.
 * The first test waits for the contact phone and e-mail from the server. It then follows the call
 * path (permission granted, confirmation alert, ACTION_CALL), the e-mail path (an intent wrapping
 * ACTION_SENDTO) and the four page links. The second test starts the splash activity with each
 * help URL and expects the help screen to forward to the matching page.
 */
package smarty.sale.smartysale.ui.account.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.help.faq.FaqActivity;
import smarty.sale.smartysale.ui.account.help.recommendations.RecommendationsActivity;
import smarty.sale.smartysale.ui.account.help.rules.RulesActivity;
import smarty.sale.smartysale.ui.account.help.whatIsSmartySale.WhatIsSmartySaleActivity;
import smarty.sale.smartysale.ui.account.support.DemoUserRun;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.splash.SplashActivity;

/**
 * The help centre from the drawer and from links: the stand-in's contacts, a call, an e-mail and
 * the pages it leads to.
 */
public class HelpTest extends DemoUserRun {

    @Test
    public void theHelpCentreShowsTheContactsCallsWritesAndLeadsOn() {
        signInDemo();
        HelpActivity help = fromDrawer(Robolectric.buildActivity(DashboardActivity.class).setup().get(), R.id.goToHelp, HelpActivity.class);
        TextView phone = help.findViewById(R.id.callPhone_TextView);
        waitFor("the contacts", () -> "+380 44 000 00 00".equals(phone.getText().toString()));
        assertEquals("support.ua@shop.example", ((TextView) help.findViewById(R.id.sendEmail_TextView)).getText().toString());

        // CALL_PHONE is granted up front, so no runtime permission request stands between the tap
        // and the alert whose positive button places the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work, so the call intent has been started before nextStarted
        // reads it.
        idle();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+380 44 000 00 00"), call.getData());

        help.findViewById(R.id.sendEmail_TextView).performClick();
        // The mail intent is read from EXTRA_INTENT, so the started intent wraps it, as a chooser
        // does.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto URI the scheme-specific part is the recipient address.
        assertEquals("support.ua@shop.example", mail.getData().getSchemeSpecificPart());

        assertEquals(FaqActivity.class.getName(), started(help, R.id.usualQuestions_TextView));
        assertEquals(WhatIsSmartySaleActivity.class.getName(), started(help, R.id.whatIsSmartySale_TextView));
        assertEquals(RecommendationsActivity.class.getName(), started(help, R.id.recommendations_TextView));
        assertEquals(RulesActivity.class.getName(), started(help, R.id.rules_TextView));
    }

    @Test
    public void helpLinksOpenTheirPages() {
        signInDemo();
        // Map.of has no fixed iteration order, so each link must work no matter which links ran
        // before it.
        Map<String, Class<?>> pages = Map.of("help", FaqActivity.class, "help/how_it_works.html", WhatIsSmartySaleActivity.class,
                "help/rules.html", RulesActivity.class, "help/recommendations.html", RecommendationsActivity.class);
        pages.forEach((path, page) -> {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/" + path));
            // The splash screen takes the link first. The help screen is then opened and is
            // expected to start the page for that path.
            Robolectric.buildActivity(SplashActivity.class, link).setup();
            open(HelpActivity.class);
            // The path is the assertion message, naming the link that failed.
            assertEquals(path, page.getName(), nextStarted().getComponent().getClassName());
        });
    }
}
