/*
 * Takes a support ticket through its whole life in TicketInteractor against the test server. A
 * static helper posts the desk's reply straight to the server. The ticket is created with an
 * attached file, then gets a user follow-up and a desk answer, is listed with unread counts, is
 * read, and is closed. After closing, a send is refused with an alert. The order matters: the
 * unread map is checked before loadMessages marks the messages read.
 */
package smarty.sale.smartysale.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import smarty.sale.smartysale.di.modules.StandInCase;
import smarty.sale.smartysale.interactors.support.TicketInteractor;
import smarty.sale.smartysale.interactors.support.TicketInteractor_Factory;

/**
 * Support tickets through TicketInteractor: create with an attachment (J40), read and reply (J41),
 * unread counts (N3), close (J42).
 */
public class TicketJobsTest extends StandInCase {

    /** The support desk answers a ticket (the stand-in's own URL for it). */
    public static void supportAnswers(int ticketId, String text) throws IOException {
        // Builds a request to the server's reply endpoint for the given ticket id.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "stub/tickets/" + ticketId + "/reply").openConnection();
        connection.setDoOutput(true);
        // Opening the output stream turns the request into a POST whose body is the text as a
        // single form field.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("text=" + text).getBytes("UTF-8"));
        }
        // getResponseCode sends the request. Any status other than 200 fails the calling test at
        // once.
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void aTicketWithAnAttachmentIsAnsweredReadAndClosed() throws IOException {
        signedIn("demo@example.com", "demo1234");
        // Built through the generated factory, with lambdas handing over the base case's api,
        // error handler, prefs and storage.
        TicketInteractor tickets = TicketInteractor_Factory.create(() -> api, () -> errorHandler, () -> prefs, () -> dbStorage).get();
        File receipt = new File(context.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0});
        }
        // Passes a subject, two numeric arguments as is, the first message and the file list. The
        // new ticket starts in SATUS_NEW.
        Ticket ticket = awaitOne(tickets.create("No cashback", 1, 2, "Order FH-777 is missing", List.of(receipt)));
        assertEquals(Ticket.SATUS_NEW, ticket.getStatus());
        // A follow-up with no attachments, so the ticket holds two user messages before the desk
        // answers.
        awaitOne(tickets.send(ticket.getId(), "Any news?", List.of()));

        supportAnswers(ticket.getId(), "We are on it");
        Map<String, Integer> unread = awaitOne(api.getNewTicketsMessages().compose(applySchedulers()));
        // The map is keyed by ticket id as a string. Ticket 701 already exists on the server with
        // one unread message.
        assertEquals(Map.of(String.valueOf(ticket.getId()), 1, "701", 1), unread);
        List<Ticket> saved = awaitOne(tickets.loadAndSave());
        // loadAndSave lists the new ticket before 701.
        assertEquals(List.of(ticket.getId(), 701), List.of(saved.get(0).getId(), saved.get(1).getId()));

        // loadMessages can emit more than once, so only its last list is used.
        List<List<TicketMessage>> loaded = await(tickets.loadMessages(ticket.getId()));
        List<TicketMessage> messages = loaded.get(loaded.size() - 1);
        // Three messages: the opening one with the attachment, the follow-up and the desk answer,
        // the last of which is the manager's.
        assertEquals(3, messages.size());
        assertTrue(messages.get(0).getAttachmentsList().get(0).endsWith("receipt.png"));
        assertEquals(TicketMessage.MANAGER_TYPE, messages.get(2).isManager());
        // Loading the messages clears the new ticket's unread count, which leaves only 701.
        assertEquals("read now", Map.of("701", 1), awaitOne(api.getNewTicketsMessages().compose(applySchedulers())));

        assertTrue(awaitOne(tickets.close(ticket.getId())).isClosed());
        // Sending to a closed ticket completes empty and raises an alert, rather than failing the
        // stream.
        assertTrue(await(tickets.send(ticket.getId(), "One more", List.of())).isEmpty());
        assertEquals("The question is closed.", alerts.get(0).getMessage());
    }
}
