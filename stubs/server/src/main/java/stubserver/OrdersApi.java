// Stand-in for the app's server (https://store.example, which can't be had); see StubServer.
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.obj;
import static stubserver.Reply.ok;

/**
 * The user's and their friends'
 * orders (paged by area, archive, notes, the all-time cashback headers) and the lost-order and
 * declined-order applications.
 */
final class OrdersApi {
    static final int PENDING = 0;
    static final int CONFIRMED = 1;
    static final int DECLINED = 2;
    private static final String V1 = "api/app/v1/orders";
    private static final int MAX_FILE = 5 * 1024 * 1024;

    private OrdersApi() {
    }

    static void register(StubServer s) {
        s.route("GET", V1, c -> {
            String area = c.q("area") == null ? "all" : c.q("area");
            if (!List.of("all", "my", "friends").contains(area)) {
                throw ApiError.field("area", "The area must be all, my or friends.");
            }
            return list(c, area);
        });
        s.route("GET", V1 + "/archive", c -> list(c, "archive"));
        s.route("POST", V1 + "/archive/(\\d+)", c -> {
            Store.User user = c.user();
            Store.Order order = visible(c, user, c.intGroup(1));
            if (!user.archived.contains(order.id)) {
                user.archived.add(order.id);
            }
            return ok();
        });
        s.route("DELETE", V1 + "/archive/(\\d+)", c -> {
            Store.User user = c.user();
            user.archived.remove(Integer.valueOf(visible(c, user, c.intGroup(1)).id));
            return ok();
        });
        s.route("POST", V1 + "/archive-all", c -> {
            Store.User user = c.user();
            for (Store.Order order : orders(c.store, user, "all")) {
                user.archived.add(order.id);
            }
            return ok();
        });
        s.route("POST", V1 + "/note/(\\d+)", c -> {
            Store.User user = c.user();
            Store.Order order = visible(c, user, c.intGroup(1));
            String note = c.f("note") == null ? "" : c.f("note").trim();
            new ApiError.Fields().blank("note", note, "Note")
                    .when(note.length() > 500, "note", "The note should contain at most 500 characters.").check();
            user.notes.put(String.valueOf(order.id), List.of(note, Store.today()));
            return ok();
        });
        s.route("DELETE", V1 + "/note/(\\d+)", c -> {
            Store.User user = c.user();
            user.notes.remove(String.valueOf(visible(c, user, c.intGroup(1)).id));
            return ok();
        });
        s.route("POST", "api/app/v1/lost-orders/create", OrdersApi::createLostOrder);
    }

    /** The orders the user sees in an area: own (my), friends' (friends), both (all), archived (archive). */
    private static List<Store.Order> orders(Store store, Store.User user, String area) {
        List<Store.User> friends = store.referrals(user);
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order order : store.data.orders) {
            boolean own = order.userId == user.id;
            boolean friend = friends.stream().anyMatch(f -> f.id == order.userId);
            boolean archived = user.archived.contains(order.id);
            if ("archive".equals(area) ? archived && (own || friend)
                    : !archived && ("my".equals(area) ? own : "friends".equals(area) ? friend : own || friend)) {
                list.add(order);
            }
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
        list.sort(Comparator.comparing((Store.Order o) -> LocalDateTime.parse(o.date + " " + o.time, format))
                .thenComparing(o -> o.id).reversed());
        return list;
    }

    private static Store.Order visible(Call c, Store.User user, int id) {
        for (Store.Order order : c.store.data.orders) {
            if (order.id == id && (order.userId == user.id
                    || c.store.referrals(user).stream().anyMatch(f -> f.id == order.userId))) {
                return order;
            }
        }
        throw ApiError.notFound("Order " + id + " not found.");
    }

    private static Reply list(Call c, String area) {
        Store.User user = c.user();
        int percent = c.store.refLevel((int) c.store.referrals(user).stream()
                .filter(f -> c.store.ordersOf(f.id) > 0).count()).percent;
        List<Object> list = new ArrayList<>();
        for (Store.Order order : orders(c.store, user, area)) {
            boolean own = order.userId == user.id;
            List<String> note = user.notes.get(String.valueOf(order.id));
            BigDecimal cashback = own ? order.cashback : order.cashback.multiply(BigDecimal.valueOf(percent)).movePointLeft(2);
            list.add(obj("id", order.id, "date", order.date, "time", order.time, "shop_id", order.shopId,
                    "status", order.status, "cashback", Store.money(cashback), "currency", order.currency,
                    "convert", order.convert, "sended", own ? order.sended : 1,
                    "archive", user.archived.contains(order.id) ? 1 : 0,
                    "note", note == null ? null : note.get(0), "note_date", note == null ? null : note.get(1),
                    "order_sum", order.orderSum, "order_id", order.orderId, "cashback_percent", order.cashbackPercent,
                    "friend_id", own ? 0 : order.userId));
        }
        Reply reply = Reply.paged(list, c.intQ("page", 1), 20)
                .header("X-Orders-Archived-Count", orders(c.store, user, "archive").size());
        for (String currency : Store.CURRENCIES) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Store.Order order : c.store.data.orders) {
                if (order.userId == user.id && order.status != DECLINED && currency.equals(order.currency)) {
                    sum = sum.add(order.cashback);
                }
            }
            if (sum.signum() != 0) {
                reply.header("X-Orders-Cashback-" + currency.charAt(0) + currency.substring(1).toLowerCase(), Store.money(sum));
            }
        }
        return reply;
    }

    /**
     * An application for an order that did not show up (click_id: a transition of the user's) or
     * against a declined one (declined_order_id), with an optional screenshot and bill.
     */
    private static Object createLostOrder(Call c) {
        Store.User user = c.user();
        for (List<Call.Part> parts : c.files.values()) {
            for (Call.Part part : parts) {
                if (part.data.length > MAX_FILE) {
                    throw ApiError.tooLarge("A file is larger than 5 MB.");
                }
            }
        }
        ApiError.Fields fields = new ApiError.Fields();
        BigDecimal sum = Store.amount(String.valueOf(c.f("sum")));
        fields.when(sum == null || sum.signum() <= 0, "sum", "Enter the order sum.")
                .blank("order_id", c.f("order_id"), "Order number")
                .blank("currency", c.f("currency"), "Currency");
        try {
            LocalDate.parse(String.valueOf(c.f("date")), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (DateTimeParseException e) {
            fields.add("date", "The order date must look like 2024-3-15.");
        }
        if (c.f("declined_order_id") != null) {
            String declined = c.f("declined_order_id");
            fields.when(c.store.data.orders.stream().noneMatch(o -> o.userId == user.id && o.status == DECLINED
                    && (String.valueOf(o.id).equals(declined) || declined.equals(o.orderId))),
                    "declined_order_id", "There is no declined order of yours with this number.");
        } else {
            int click = Call.toInt(c.f("click_id"), 0);
            fields.when(c.store.data.clicks.stream().noneMatch(k -> k.userId == user.id && k.id == click),
                    "click_id", "Choose one of your transitions to the shop.");
        }
        for (String name : new String[]{"screenshot", "bill"}) {
            for (Call.Part part : c.files.getOrDefault(name, List.of())) {
                fields.when(CabinetApi.imageType(part.data) == null && !part.filename.toLowerCase().endsWith(".pdf"),
                        name, "The file must be a picture or a PDF.");
            }
        }
        fields.check();
        Map<String, Object> application = obj("id", c.store.newId(), "user_id", user.id, "date_sent", Store.now(),
                "files", new ArrayList<>(c.files.keySet()));
        application.putAll(c.form);
        c.store.lostOrders.add(application);
        return ok();
    }
}
