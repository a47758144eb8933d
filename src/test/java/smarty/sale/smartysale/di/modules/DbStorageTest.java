/*
 * Exercises the storage that DatabaseModule builds on Robolectric's application. Inputs are JSON
 * read by the same Gson settings the app uses. Each test saves through an Rx stream, blocks until
 * it finishes, then reads back through the load methods. The main-thread scheduler is replaced by
 * a trampoline so blocking calls complete on the test thread.
 */
package smarty.sale.smartysale.di.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsalin.sale.smartysale.api.models.responses.ShopsResponse;
import com.dalsalin.sale.smartysale.db.AppDatabase;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.db.DbStorageImpl_Factory;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopQuery;
import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Room storage as DatabaseModule builds it, fed with server JSON read by the app's Gson set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class DbStorageTest {

    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    private AppDatabase db;
    private DbStorage storage;

    @Before
    public void setUp() {
        // Results are delivered where they are produced instead of on the (blocked) main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        DatabaseModule module = new DatabaseModule(RuntimeEnvironment.getApplication());
        db = module.provideAppDatabase();
        // The Dagger-generated factory builds the implementation from the database provider, and
        // the module's method returns it as DbStorage.
        storage = module.provideDbStorage(DbStorageImpl_Factory.create(module::provideAppDatabase).get());
    }

    @After
    public void tearDown() {
        db.close();
        // Restores the default Rx schedulers for tests that follow.
        RxAndroidPlugins.reset();
    }

    @Test
    public void shopsResponseIsReadBackByCategoryFavouritesAndSearchQuery() {
        // blockingLast waits until the save has completed before the second response is written.
        storage.saveShopsResponse(gson.fromJson("{\"queries\":[{\"id\":7,\"title\":\"phones\",\"queries\":\"phone,smartphone\"}],"
                + "\"categories\":[{\"id\":10,\"title\":\"Electronics\"},{\"id\":20,\"title\":\"Fashion\"}],"
                + "\"shops\":[" + shop(1, 1, 0, 10) + "," + shop(2, 1, 1, 10) + "," + shop(3, 0, 1, 10) + "]}",
                ShopsResponse.class)).blockingLast();
        // A second response replaces the first one whole.
        List<ShopModel> shops = storage.saveShopsResponse(gson.fromJson("{\"queries\":[{\"id\":8,\"title\":\"tv\",\"queries\":\"tv\"}],"
                + "\"categories\":[{\"id\":10,\"title\":\"Electronics\"},{\"id\":20,\"title\":\"Fashion\"}],"
                + "\"shops\":[" + shop(4, 1, 1, 10) + "," + shop(5, 1, 0, 20) + "," + shop(6, 0, 1, 10) + "]}",
                ShopsResponse.class)).blockingLast();

        // The helper sets sort to the id; of shops 4, 5 and 6 only 4 and 5 are on, so the result
        // is 5 then 4, and none of shops 1 to 3 survive.
        assertEquals("shops that are on, highest sort first", List.of(5, 4), ids(shops));
        // Both responses carry categories 10 and 20, yet each is stored once; ids are sorted so
        // storage order does not matter.
        assertEquals(List.of(10, 20), categoryIds());
        assertArrayEquals(new int[]{20}, shops.get(0).getCategoriesIds());
        // Shop 6 is a favorite but off, and shop 5 is on but not a favorite, so only shop 4 is
        // listed.
        assertEquals(List.of(4), ids(storage.loadFavoriteShops().blockingFirst()));
        ShopQuery query = storage.loadShopQuery().blockingFirst();
        assertEquals(List.of(5, 4), ids(query.getShops()));
        // Only query 8 from the second response remains.
        assertEquals(1, query.getQueries().size());
        assertEquals("tv", query.getQueries().get(0).getQueries());
        // Shop 4 is second in sort order, and the helper gives it queries_ids of 4 + 4 = 8.
        assertArrayEquals(new int[]{8}, query.getShops().get(1).getQueriesIds());
    }

    @Test
    public void ordersAreSplitByAreaAndArchive() {
        // order(id, friendId, archive, date): order 1 has no friend and order 2 has friend 9, both
        // saved as the unarchived group.
        storage.saveOrders(orders(order(1, 0, 0, "2024-01-01"), order(2, 9, 0, "2024-01-02")), false).blockingLast();
        // The true flag saves this call into the archived group.
        storage.saveOrders(orders(order(3, 0, 1, "2024-01-03")), true).blockingLast();
        // Saving the unarchived group again replaces that group only.
        storage.saveOrders(orders(order(1, 0, 0, "2024-01-01"), order(4, 9, 0, "2024-01-04")), false).blockingLast();

        // The re-save dropped order 2 and added order 4; archived order 3 is not listed.
        assertEquals(List.of(1, 4), orderIds(storage.loadOrders().blockingFirst()));
        // Friend id 0 puts order 1 among my orders, and friend id 9 puts order 4 among friends'
        // orders.
        assertEquals(List.of(1), orderIds(storage.loadMyOrders().blockingFirst()));
        assertEquals(List.of(4), orderIds(storage.loadFriendsOrders().blockingFirst()));
        assertEquals(List.of(3), orderIds(storage.loadArchiveOrders().blockingFirst()));

        storage.archiveAll().blockingLast();
        assertTrue(storage.loadOrders().blockingFirst().isEmpty());
        // archiveAll moves orders 1 and 4 in beside order 3.
        assertEquals(List.of(1, 3, 4), orderIds(storage.loadArchiveOrders().blockingFirst()));
    }

    @Test
    public void ticketsKeepNewMessageCountsAndClose() {
        List<Ticket> tickets = gson.fromJson("[" + ticket(1, "2024-01-01 10:00") + "," + ticket(2, "2024-02-01 10:00") + "]",
                new TypeToken<List<Ticket>>() {}.getType());
        storage.saveTickets(tickets).blockingLast();
        Map<String, Integer> newMessages = new HashMap<>();
        newMessages.put("1", 2);
        newMessages.put("2", 3);

        // Counts are keyed by ticket id as a string, and the result is their total: 2 + 3 = 5.
        assertEquals(5, (int) storage.updateNewTicketsMessages(newMessages).blockingLast());
        List<Ticket> stored = storage.loadTicket().blockingFirst();
        // Tickets come back newest first by updated_at, so ticket 2 (count 3) precedes ticket 1
        // (count 2).
        assertEquals("newest first", 2, stored.get(0).getId());
        assertEquals(3, stored.get(0).getNewMessages());
        assertEquals(2, stored.get(1).getNewMessages());

        // Ticket 1 is the older one, so it sits at index 1 after loading.
        assertTrue(storage.closeTicket(1).blockingLast().isClosed());
        assertTrue(storage.loadTicket().blockingFirst().get(1).isClosed());
    }

    @Test
    public void slidersWithoutIdsAreAllKeptWithTheirImages() {
        // The JSON gives no id, only pos; both sliders must still be stored.
        List<SliderModel> sliders = gson.fromJson("[" + slider(2, "b.png") + "," + slider(1, "a.png") + "]",
                new TypeToken<List<SliderModel>>() {}.getType());
        storage.saveSliders(sliders).blockingLast();

        List<SliderModel> stored = storage.loadSliders().blockingFirst();
        assertEquals(2, stored.size());
        // Loaded by pos, so the slider with pos 1 and a.png comes first.
        assertEquals("a.png", stored.get(0).getImages().getPortrait().getImage());
        // The nested image size also survives the round trip.
        assertEquals(300, stored.get(1).getImages().getPortrait().getSize().getHeight());
    }

    private static String slider(int pos, String image) {
        return "{\"pos\":" + pos + ",\"action\":\"shops\",\"images\":{\"portrait\":{\"image\":\"" + image
                + "\",\"crc\":1,\"size\":{\"height\":300}}}}";
    }

    private static String shop(int id, int on, int favorite, int categoryId) {
        // Title is "Shop " plus the id, sort equals the id, there is one category, and queries_ids
        // is id + 4, so shop 4 gets [8].
        return "{\"id\":" + id + ",\"title\":\"Shop " + id + "\",\"on\":" + on + ",\"country\":1,\"favorite\":" + favorite
                + ",\"sort\":" + id + ",\"categories_ids\":[" + categoryId + "],\"queries_ids\":[" + (id + 4) + "]}";
    }

    private Order order(int id, int friendId, int archive, String date) {
        // Built through Gson like server data, so only exposed fields are set.
        return gson.fromJson("{\"id\":" + id + ",\"date\":\"" + date + "\",\"shop_id\":1,\"status\":0,\"sended\":1,"
                + "\"archive\":" + archive + ",\"friend_id\":" + friendId + "}", Order.class);
    }

    private static String ticket(int id, String updatedAt) {
        return "{\"id\":" + id + ",\"subject\":\"Question " + id + "\",\"updated_at\":\"" + updatedAt
                + "\",\"new_messages\":0,\"status\":0,\"priority\":0}";
    }

    private static List<Order> orders(Order... orders) {
        return List.of(orders);
    }

    /**
     * Sorted so the assertions do not depend on the order the storage returns.
     */
    private static List<Integer> orderIds(List<Order> orders) {
        List<Integer> ids = new ArrayList<>();
        for (Order order : orders) ids.add(order.getId());
        Collections.sort(ids);
        return ids;
    }

    /**
     * Keeps storage order, because the shop assertions check it.
     */
    private static List<Integer> ids(List<ShopModel> shops) {
        List<Integer> ids = new ArrayList<>();
        for (ShopModel shop : shops) ids.add(shop.getId());
        return ids;
    }

    private List<Integer> categoryIds() {
        List<Integer> ids = new ArrayList<>();
        storage.loadCategories().blockingFirst().forEach(category -> ids.add(category.getId()));
        Collections.sort(ids);
        return ids;
    }
}
