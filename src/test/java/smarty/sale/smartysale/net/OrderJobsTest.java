/*
 * Checks the demo user's order lists by area, and what notes, archiving and reporting do to them.
 * The orders helper picks the archive endpoint for an archive area and otherwise asks for page 1
 * of the area by its name. It keeps the raw Retrofit response, so counts and cashback can be read
 * from headers under the names the app's holders define. The ids helper flattens a page into its
 * ids in response order.
 */
package smarty.sale.smartysale.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.order.InitialOrdersHolder;
import com.dalsalin.sale.smartysale.model.order.OrdersHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import retrofit2.Response;
import smarty.sale.smartysale.di.modules.StandInCase;

/**
 * Orders by area with their headers (J29), notes (J31), the archive (J32), and the analytics mark (N5).
 */
public class OrderJobsTest extends StandInCase {

    private Response<List<Order>> orders(Order.Area area) {
        return awaitOne((area.isArchive() ? api.getArchivedOrders(1) : api.getOrders(1, area.name())).compose(applySchedulers()));
    }

    private static List<Integer> ids(Response<List<Order>> page) {
        List<Integer> ids = new ArrayList<>();
        for (Order order : page.body()) {
            ids.add(order.getId());
        }
        return ids;
    }

    @Test
    public void areasSplitOwnAndFriendsOrdersWithTheAllTimeCashbackInHeaders() {
        signedIn("demo@example.com", "demo1234");
        Response<List<Order>> all = orders(Order.Area.all);
        // The all area merges both lists: my holds 104, 103, 102 and 101, and friends holds 301,
        // 202 and 201.
        assertEquals(List.of(301, 202, 104, 103, 201, 102, 101), ids(all));
        assertEquals("1", all.headers().get(OrdersHolder.PAGINATION_PAGE_COUNT));
        assertEquals("7", all.headers().get(OrdersHolder.PAGINATION_TOTAL_COUNT));
        assertEquals("declined orders don't count", "181.00", all.headers().get(InitialOrdersHolder.CASHBACK_HEADER_UAH));
        assertNull(all.headers().get(InitialOrdersHolder.CASHBACK_HEADER_USD));

        Response<List<Order>> friends = orders(Order.Area.friends);
        assertEquals(List.of(301, 202, 201), ids(friends));
        // Index 2 of the friends list is order 201, whose cashback share is 3.00 and whose friend
        // id is 2.
        assertEquals("the referral share of a friend's cashback", "3.00", friends.body().get(2).getCashBack());
        assertEquals(2, friends.body().get(2).getFriendId());
        assertEquals(List.of(104, 103, 102, 101), ids(orders(Order.Area.my)));
    }

    @Test
    public void notesTheArchiveAndTheAnalyticsMarkAreKept() {
        signedIn("demo@example.com", "demo1234");
        awaitOne(api.saveOrderNote(101, "Gift for mom").compose(applySchedulers()));
        awaitOne(api.archive(101).compose(applySchedulers()));
        Response<List<Order>> all = orders(Order.Area.all);
        // Archiving 101 brings the all list from seven orders down to six and sets the
        // archived-count header to 1.
        assertEquals(6, all.body().size());
        assertEquals("1", all.headers().get(InitialOrdersHolder.ARCHIVED_COUNT_HEADER));
        Order archived = orders(Order.Area.archive).body().get(0);
        assertEquals(101, archived.getId());
        assertEquals("Gift for mom", archived.getNote());

        awaitOne(api.unArchive(101).compose(applySchedulers()));
        awaitOne(api.deleteOrderNote(101).compose(applySchedulers()));
        // In the my area, index 3 is order 101 (after 104, 103 and 102), so this checks that its
        // note was deleted.
        assertNull(orders(Order.Area.my).body().get(3).getNote());
        awaitOne(api.archiveAll().compose(applySchedulers()));
        assertEquals(0, orders(Order.Area.all).body().size());
        // archiveAll moves all seven orders, leaving the all area empty.
        assertEquals(7, orders(Order.Area.archive).body().size());

        assertEquals(1, awaitOne(api.sendOrder(List.of(102, 104)).compose(applySchedulers())).getResult());
        assertEquals("a friend's order is not the user's to report", 0,
                awaitOne(api.sendOrder(List.of(201)).compose(applySchedulers())).getResult());
        for (Order order : orders(Order.Area.archive).body()) {
            // After 102 and 104 are reported, every archived order except 103 shows sended as 1.
            assertEquals("order " + order.getId(), order.getId() == 103 ? 0 : 1, order.getSended());
        }
    }
}
