/*
 * Signs in as the demo account, opens the help screen and sends feedback through two layouts. On
 * the default phone configuration the inline form is hidden and the feedback button opens a
 * dialog. Under the sw600dp qualifier the inline form is expanded instead and its own button
 * sends. help() is the shared start and waits until the contacts loaded from the server appear.
 * sent() then checks the first record the server stored against the signed-in user and the
 * expected subject and body.
 */
package smarty.sale.smartysale.ui.account.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.feedback.FeedbackDialog;
import smarty.sale.smartysale.ui.account.support.DemoUserRun;

/**
 * Feedback to support from the help centre: in a dialog on phones, inline on tablets.
 */
public class FeedbackTest extends DemoUserRun {

    /**
     * Signs in before the activity is built, so the screen starts with the demo account already
     * stored.
     */
    private HelpActivity help() {
        signInDemo();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        waitFor("the contacts", () -> texts(help).contains("support.ua@shop.example"));
        return help;
    }

    /**
     * Only the first stored record is read, so each test must reach a successful send exactly
     * once. Comparing two whole maps makes a failure show every field at once.
     */
    private void sent(String subject, String body) {
        waitFor("the thanks", () -> dialogTexts().contains(app.getString(R.string.feedbackSuccessMessage)));
        Map<String, Object> sent = server.store().feedbackSent().get(0);
        assertEquals(Map.of("name", "Demo User", "email", "demo@example.com", "subject", subject, "body", body),
                Map.of("name", sent.get("name"), "email", sent.get("email"), "subject", sent.get("subject"), "body", sent.get("body")));
    }

    @Test
    public void aPhoneSendsFeedbackFromItsDialog() {
        HelpActivity help = help();
        assertEquals("the form is for tablets", View.GONE, help.findViewById(R.id.writeToSupport).getVisibility());
        help.findViewById(R.id.feedback_Button).performClick();
        View form = dialog(help, FeedbackDialog.TAG);
        assertEquals("Demo User", ((TextView) form.findViewById(R.id.name)).getText().toString());
        form.findViewById(R.id.sendFeedback).performClick();
        // The first send goes out with an empty message, so the server's refusal is expected and
        // nothing may be stored.
        waitFor("the stand-in's refusal", () -> dialogTexts().contains("Message cannot be blank."));
        assertTrue(server.store().feedbackSent().isEmpty());

        ((Spinner) form.findViewById(R.id.subject)).setSelection(2);
        ((EditText) form.findViewById(R.id.message)).setText("Where is my payout?");
        idle();
        form.findViewById(R.id.sendFeedback).performClick();
        // Spinner position 2 is expected to give the financial-issues subject.
        sent(app.getString(R.string.financialIssues), "Where is my payout?");
        assertTrue(help.getSupportFragmentManager().findFragmentByTag(FeedbackDialog.TAG) == null);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletSendsFeedbackFromTheHelpScreen() {
        HelpActivity help = help();
        help.findViewById(R.id.writeToSupport).performClick();
        // One second of main-looper time lets the expand animation finish before isExpanded is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((ExpandableLinearLayout) help.findViewById(R.id.feedbackExpandableContainer)).isExpanded());
        ((EditText) help.findViewById(R.id.message)).setText("Please add more shops");
        help.findViewById(R.id.feedback_Button).performClick();
        // The tablet test never touches the spinner, so the default subject is expected to be
        // technical support.
        sent(app.getString(R.string.technicalSupport), "Please add more shops");
    }
}
