// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Reply.obj;
import static stubserver.Reply.ok;

/**
 * Support tickets, their messages and
 * attachments, unread counts, closing, and POST /stub/tickets/{id}/reply (form text), by which a
 * person or a test answers as the support desk.
 */
final class TicketsApi {
    static final int CLOSED = -2;
    static final int NEW = 0;
    static final int WORKING = 1;
    private static final String V1 = "api/app/v1/tickets";
    private static final int MAX_FILES = 5;
    private static final int MAX_FILE = 5 * 1024 * 1024;

    private TicketsApi() {
    }

    static void register(StubServer s) {
        s.route("POST", V1, TicketsApi::create);
        s.route("GET", V1, c -> {
            Store.User user = c.user();
            List<Object> list = new ArrayList<>();
            c.store.data.tickets.stream().filter(t -> t.userId == user.id)
                    .sorted(Comparator.comparing((Store.Ticket t) -> t.updatedAt).reversed())
                    .forEach(t -> list.add(ticket(t)));
            return list;
        });
        s.route("GET", V1 + "/new-messages", c -> {
            Store.User user = c.user();
            Map<String, Object> counts = obj();
            for (Store.Ticket ticket : c.store.data.tickets) {
                if (ticket.userId == user.id && ticket.newMessages > 0) {
                    counts.put(String.valueOf(ticket.id), ticket.newMessages);
                }
            }
            return counts;
        });
        s.route("GET", V1 + "/messages/(\\d+)", c -> {
            Store.Ticket ticket = own(c, c.user());
            ticket.newMessages = 0;
            List<Object> list = new ArrayList<>();
            for (Store.Message message : c.store.data.messages) {
                if (message.ticketId == ticket.id) {
                    list.add(message(message));
                }
            }
            return list;
        });
        s.route("POST", V1 + "/messages/(\\d+)", c -> {
            Store.Ticket ticket = own(c, c.user());
            if (ticket.status == CLOSED) {
                throw ApiError.field("text", "The question is closed.");
            }
            String text = c.f("text") == null ? "" : c.f("text").trim();
            List<Call.Part> files = attachments(c);
            if (text.isEmpty() && files.isEmpty()) {
                throw ApiError.field("text", "Message cannot be blank.");
            }
            return obj("result", 1, "message", message(add(c.store, ticket, text, 0, files)));
        });
        s.route("POST", V1 + "/close/(\\d+)", c -> {
            Store.Ticket ticket = own(c, c.user());
            ticket.status = CLOSED;
            ticket.updatedAt = Store.now();
            return ok();
        });
        s.route("POST", "stub/tickets/(\\d+)/reply", c -> {
            Store.Ticket ticket = c.store.data.tickets.stream().filter(t -> t.id == c.intGroup(1)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Ticket not found."));
            new ApiError.Fields().blank("text", c.f("text"), "Text").check();
            ticket.newMessages++;
            ticket.status = WORKING;
            return message(add(c.store, ticket, c.f("text").trim(), 1, List.of()));
        });
    }

    private static Object create(Call c) {
        Store.User user = c.user();
        int priority = Call.toInt(c.f("priority"), 0);
        List<Call.Part> files = attachments(c);
        new ApiError.Fields()
                .blank("subject", c.f("subject"), "Subject")
                .blank("text", c.f("text"), "Message")
                .when(priority < -1 || priority > 1, "priority", "Unknown priority.")
                .check();
        Store.Ticket ticket = new Store.Ticket();
        ticket.id = c.store.newId();
        ticket.userId = user.id;
        ticket.subject = c.f("subject").trim();
        ticket.status = NEW;
        ticket.priority = priority;
        ticket.catId = Call.toInt(c.f("cat_id"), 0);
        c.store.data.tickets.add(ticket);
        add(c.store, ticket, c.f("text").trim(), 0, files);
        return obj("result", 1, "ticket", ticket(ticket));
    }

    private static Store.Ticket own(Call c, Store.User user) {
        for (Store.Ticket ticket : c.store.data.tickets) {
            if (ticket.id == c.intGroup(1) && ticket.userId == user.id) {
                return ticket;
            }
        }
        throw ApiError.notFound("Ticket not found.");
    }

    /** The attachment[] parts, checked as the app's own form checks them: at most 5, 5 MB, pictures or PDF. */
    private static List<Call.Part> attachments(Call c) {
        List<Call.Part> files = c.files.getOrDefault("attachment[]", List.of());
        ApiError.Fields fields = new ApiError.Fields()
                .when(files.size() > MAX_FILES, "attachment", "At most " + MAX_FILES + " files can be attached.");
        for (Call.Part part : files) {
            if (part.data.length > MAX_FILE) {
                throw ApiError.tooLarge("A file is larger than 5 MB.");
            }
            String ext = part.filename.toLowerCase(Locale.ROOT).replaceAll(".*\\.", "");
            fields.when(!List.of("gif", "jpeg", "jpg", "pdf", "png").contains(ext), "attachment",
                    "Only gif, jpeg, jpg, pdf and png files can be attached.");
        }
        fields.check();
        return files;
    }

    private static Store.Message add(Store store, Store.Ticket ticket, String text, int manager, List<Call.Part> files) {
        Store.Message message = new Store.Message();
        message.id = store.newId();
        message.ticketId = ticket.id;
        message.text = text;
        message.date = Store.now();
        message.isManager = manager;
        for (Call.Part part : files) {
            String name = message.id + "_" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put("attachments/tickets/" + ticket.id + "/" + name, part.data);
            message.attachments.add(name);
        }
        store.data.messages.add(message);
        ticket.updatedAt = message.date;
        return message;
    }

    private static Map<String, Object> ticket(Store.Ticket ticket) {
        return obj("id", ticket.id, "subject", ticket.subject, "updated_at", ticket.updatedAt,
                "new_messages", ticket.newMessages, "status", ticket.status, "priority", ticket.priority);
    }

    private static Map<String, Object> message(Store.Message message) {
        return obj("id", message.id, "ticket_id", message.ticketId, "text", message.text, "date", message.date,
                "is_manager", message.isManager, "attachments", message.attachments);
    }
}
