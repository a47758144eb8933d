/*
 * Drives the support screens under Robolectric and checks them against the API and stored
 * preferences afterwards. Each test signs in, opens SupportActivity either from the dashboard
 * drawer or through the inherited support() helper, and taps rows located by the row helper. Two
 * of the tests close a ticket through the shared CloseTicketFragment dialog. When a child screen
 * finishes, its result is fed back to SupportActivity by hand with receiveResult, using the
 * inherited opened intent. The last test backdates the stored update time to show that the unread
 * count is fetched at most once per ten minutes.
 */
package smarty.sale.smartysale.ui.account.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static smarty.sale.smartysale.net.TicketJobsTest.supportAnswers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.support.ticket.create.TicketCreateActivity;
import smarty.sale.smartysale.ui.account.support.ticket.detail.TicketDetailActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;

/**
 * Support tickets from the drawer: the list and its empty state, a ticket's details, closing a
 * ticket from the list or its conversation, and the unread count the drawer shows.
 */
public class SupportTest extends DemoUserRun {

    /**
     * Returns the item view at an adapter position. findViewHolderForAdapterPosition gives null
     * for a row that is not laid out, so callers scroll to far rows and idle first.
     */
    private static View row(FragmentActivity screen, int list, int position) {
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Confirms the close dialog that the row's or the conversation's close button opened; it must
     * follow that tap.
     */
    private static void confirmClose(FragmentActivity screen) {
        dialog(screen, "CloseTicketFragment").findViewById(R.id.closeButton).performClick();
    }

    /**
     * The first row's info button opens the TicketDetails dialog, which should show ticket 701
     * with normal priority.
     */
    @Test
    public void theDrawerOpensTheTicketsAndATicketsDetails() {
        signInDemo();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        SupportActivity support = fromDrawer(dashboard, R.id.goToSupport, SupportActivity.class);
        // The ticket loads asynchronously, so its subject is polled for before the status and the
        // date are checked.
        waitFor("the ticket", () -> texts(support).contains("Cashback for order TW-20417"));
        assertTrue(texts(support).contains(app.getString(R.string.status_in_work)));
        // shown() formats the server timestamp the way the screen displays it, so the check does
        // not depend on the test machine's locale or zone.
        assertTrue(texts(support).contains(shown("2024-02-10T11:30:00+02:00")));

        row(support, R.id.tickets_RecyclerView, 0).findViewById(R.id.info).performClick();
        View details = dialog(support, "TicketDetails");
        assertEquals("701", ((TextView) details.findViewById(R.id.ticket_id)).getText().toString());
        assertEquals(app.getString(R.string.priority_normal), ((TextView) details.findViewById(R.id.priority)).getText().toString());
    }

    @Test
    public void withoutTicketsTheEmptyStateAsksANewQuestion() {
        // This user has no tickets, which brings up the empty state instead of the list.
        signIn("olena@example.com", "olena123");
        SupportActivity support = support();
        assertEquals(View.VISIBLE, support.findViewById(R.id.noItems_RelativeLayout).getVisibility());
        assertEquals(View.GONE, support.findViewById(R.id.tickets_RecyclerView).getVisibility());
        // The toolbar's new-question item is hidden in the empty state, which leaves the empty
        // state's own button as the way to ask.
        assertFalse(((Toolbar) support.findViewById(R.id.support_Toolbar)).getMenu().findItem(R.id.new_question_menu).isVisible());
        support.findViewById(R.id.action_button).performClick();
        assertEquals(TicketCreateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTicketIsClosedFromTheList() {
        signInDemo();
        SupportActivity support = support();
        // Tapping the row's close button only opens the confirmation; confirmClose sends it.
        row(support, R.id.tickets_RecyclerView, 0).findViewById(R.id.close).performClick();
        confirmClose(support);
        waitFor("the closed row", () -> texts(support).contains(app.getString(R.string.status_closed)));
        // A closed row hides its close button, so it can't be closed twice.
        assertEquals(View.GONE, row(support, R.id.tickets_RecyclerView, 0).findViewById(R.id.close).getVisibility());
        // The close is checked on the server as well, not just in the list.
        assertTrue(api().getTickets().blockingFirst().get(0).isClosed());
    }

    @Test
    public void aTicketIsClosedFromItsConversation() {
        signInDemo();
        SupportActivity support = support();
        row(support, R.id.tickets_RecyclerView, 0).performClick();
        TicketDetailActivity conversation = open(TicketDetailActivity.class);
        RecyclerView messages = conversation.findViewById(R.id.messages);
        // The conversation for this ticket has three items, and the third one holds the close
        // control.
        waitFor("the close row", () -> messages.getAdapter().getItemCount() == 3);
        // Scrolling and idling lay out position 2; without that, row() would find no view holder.
        messages.scrollToPosition(2);
        idle();
        row(conversation, R.id.messages, 2).findViewById(R.id.close_ticket).performClick();
        confirmClose(conversation);
        // Closing from the conversation finishes that activity, which hands its result back to the
        // list.
        waitFor("the conversation ends", conversation::isFinishing);
        assertTrue(api().getTickets().blockingFirst().get(0).isClosed());

        // The conversation's result code and intent are delivered to the support screen as the
        // answer to the intent it started, so its success dialog and refreshed status can be
        // checked.
        shadowOf(support).receiveResult(opened, shadowOf(conversation).getResultCode(), shadowOf(conversation).getResultIntent());
        idle();
        assertTrue(dialogTexts().contains(app.getString(R.string.question_was_closed_successful)));
        assertTrue(texts(support).contains(app.getString(R.string.status_closed)));
    }

    @Test
    public void theUnreadCountIsAskedOnResumeAtMostEveryTenMinutes() throws IOException {
        signInDemo();
        supportAnswers(701, "Any news on your side?");
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        TextView badge = dashboard.get().findViewById(R.id.unreadCount);
        // The badge is visible only when there are unread messages; with the answer just added,
        // the count is expected to be 2.
        waitFor("two unread", () -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        supportAnswers(701, "Still there?");
        // The time of the last unread-count request, read before resuming, so it can be shown to
        // stay unchanged.
        long asked = prefs.loadLastNewTicketsMessagesUpdateTime();
        // Resuming within ten minutes of the last request must not ask again, even though a new
        // answer is waiting.
        dashboard.pause().resume();
        long resumed = System.currentTimeMillis();
        // A second of real time passes, so that a request started on resume would have had time to
        // land.
        waitFor("a second", () -> System.currentTimeMillis() - resumed > 1000);
        assertEquals("not asked again", asked, prefs.loadLastNewTicketsMessagesUpdateTime());
        assertEquals("2", badge.getText().toString());

        // Moving the stored time back by 10 * 60 * 1000 = 600000 ms makes the last request ten
        // minutes old, so the next resume asks again and the badge picks up the second answer.
        prefs.saveLastNewTicketsMessagesUpdateTime(asked - 10 * 60 * 1000);
        dashboard.pause().resume();
        waitFor("three unread", () -> "3".equals(badge.getText().toString()));
    }
}
