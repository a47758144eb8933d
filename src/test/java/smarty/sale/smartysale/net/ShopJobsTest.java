/*
 * Drives the catalogue API end to end against the test server for the signed-in demo user. Each
 * test awaits Rx streams composed with applySchedulers. The favourites helper first stores a fresh
 * getShops response and then reads favourite ids back out of dbStorage, so favourite changes made
 * through the API only show once it has run again. The tests cover favourites and shop blocks,
 * shop details and coupons, a review that shows in the user's review list, and a shop click that a
 * lost-order form then refers to by its transition id.
 */
package smarty.sale.smartysale.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applyErrorHandling;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

import com.dalsalin.sale.smartysale.api.models.responses.OrderTransition;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.api.models.responses.ShopDetailsResponse;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.ReviewAndShop;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.DetailsBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import smarty.sale.smartysale.di.modules.StandInCase;
import smarty.sale.smartysale.interactors.MyReviewsInteractor_Factory;
import smarty.sale.smartysale.interactors.ReviewInteractor_Factory;
import smarty.sale.smartysale.utils.support.SupportUtils;

/**
 * The catalogue: shops and blocks (J13, J15), favourites (J25), details, reviews and coupons
 * (J16, J21, J22, J26-J28), and a click through to a shop as the lost-order form finds it (J18, J33).
 */
public class ShopJobsTest extends StandInCase {

    /**
     * Stores a fresh getShops response before reading, so the favourite flags reflect the server's
     * current state and not an earlier save. The ids go into a set, so the order of
     * loadFavoriteShops does not matter.
     */
    private Set<Integer> favourites() {
        await(dbStorage.saveShopsResponse(awaitOne(api.getShops().compose(applySchedulers()))));
        Set<Integer> ids = new HashSet<>();
        for (ShopModel shop : awaitOne(dbStorage.loadFavoriteShops())) {
            ids.add(shop.getId());
        }
        return ids;
    }

    @Test
    public void favouritesFollowTheUserAndBlocksAreFilledFromTheCatalogue() {
        signedIn("demo@example.com", "demo1234");
        // The demo user starts with shops 1 and 3. After adding 2 and deleting 1, a reload must
        // give 2 and 3.
        assertEquals(Set.of(1, 3), favourites());
        awaitOne(api.addShopToFavorites(2).compose(applySchedulers()));
        awaitOne(api.deleteShopFromFavorites(1).compose(applySchedulers()));
        assertEquals(Set.of(2, 3), favourites());

        // Each block becomes the list of its shop ids in the order the API returns them, so the
        // assertion also checks the order within and between the four blocks.
        List<List<Integer>> blocks = new ArrayList<>();
        for (ShopBlockModel block : awaitOne(api.getShopsBlocks().compose(applySchedulers()))) {
            List<Integer> ids = new ArrayList<>();
            for (DetailsBlockModel shop : block.getShops()) {
                ids.add(shop.getShopId());
            }
            blocks.add(ids);
        }
        assertEquals("top stores, increased cashback, new, a category",
                List.of(List.of(2, 1, 4), List.of(2), List.of(4, 5, 2), List.of(1, 5)), blocks);
    }

    @Test
    public void detailsCouponsAndAReviewThatShowsInMyReviews() {
        signedIn("demo@example.com", "demo1234");
        // getShopDetail emits a list, and only its first element is inspected.
        ShopDetailsResponse details = awaitOne(api.getShopDetail(2).compose(applySchedulers())).get(0);
        assertEquals("the expired coupon is left out", 1, details.getCoupons().size());
        assertEquals(1, details.getMyOrders());

        // Passes an empty search string, page 1 and the promocodes type. The page count comes back
        // in a header read through Response.PAGE_COUNT_HEADER, so the raw retrofit response is
        // kept and not just its body.
        retrofit2.Response<List<CouponModel>> promo = awaitOne(api.getCoupons("", 1, "promocodes").compose(applySchedulers()));
        assertEquals(3, promo.body().size());
        assertEquals("1", promo.headers().get(Response.PAGE_COUNT_HEADER));
        // A search term with a null type must still put coupon 13 first.
        assertEquals(13, awaitOne(api.getCoupons("laptops", 1, null).compose(applySchedulers())).body().get(0).getId());

        // The interactor is built through its generated factory, with lambdas as providers that
        // hand over the test case's own api, storage, error handler and database.
        ReviewModel review = awaitOne(ReviewInteractor_Factory.create(() -> api, () -> dbStorage, () -> errorHandler, () -> db)
                .get().addReview(3, "Good garden tools", 5).compose(applySchedulers()));
        // A getMy of 1 marks the review as the signed-in user's own. It must also head the first
        // page of shop 3's reviews.
        assertEquals(1, review.getMy());
        assertEquals(review.getId(), awaitOne(api.getShopReviews(3, 1).compose(applySchedulers())).get(0).getId());

        // Called only to reload the shops into storage, which loadShopAndReview reads alongside
        // the reviews; the returned set is dropped.
        favourites();
        List<ReviewAndShop> mine = awaitOne(MyReviewsInteractor_Factory.create(() -> api, () -> dbStorage, () -> prefs, () -> errorHandler)
                .get().loadShopAndReview(true, list -> { }, e -> { }));
        assertEquals(2, mine.size());
    }

    @Test
    public void aClickIsFoundByItsDayAndALostOrderNeedsItWhileAComplaintNeedsADeclinedOrder() throws IOException {
        signedIn("demo@example.com", "demo1234");
        // Records a click on shop 1, passing 11 as the second argument as is.
        awaitOne(api.shopClick(1, 11).compose(applySchedulers()));
        Calendar today = Calendar.getInstance();
        // OrderRecoveryActivity hands the picked month on one-based.
        String date = Order.getOrdersTransitionsDate(today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.YEAR));
        // Transitions are looked up by the day string built above, so the click just made must be
        // the only one found for today.
        List<OrderTransition> transitions = awaitOne(api.getShopsTransitions(date).compose(applySchedulers()));
        assertEquals(1, transitions.size());
        assertEquals(1, transitions.get(0).getShopId());

        // A short byte array is written into the cache dir so there is a real file to attach to
        // the lost-order form.
        File bill = new File(context.getCacheDir(), "bill.png");
        try (FileOutputStream out = new FileOutputStream(bill)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0});
        }
        // The recovery form names the click's transition id and the same date. A result of 1 means
        // the server accepted it.
        assertEquals(1, awaitOne(api.createLostOrder(SupportUtils.getRecoveryParams("350.00", "FH-777",
                transitions.get(0).getTransitionId(), date, "UAH", "Paid by card"), SupportUtils.getApplicationParts(null, bill))
                .compose(applySchedulers())).getResult());

        // This complaint is refused. applyErrorHandling with formHandler absorbs the error, so the
        // stream completes empty and the field error is recorded in fieldErrors under
        // declined_order_id alone.
        assertTrue(await(api.createLostOrder(SupportUtils.getComplainParams("900.00", "FH-5531", date, "UAH", "Why?"),
                new ArrayList<>()).compose(applySchedulers()).compose(applyErrorHandling(formHandler))).isEmpty());
        assertEquals(Set.of("declined_order_id"), fieldErrors.get(0).keySet());
        // The same complaint form with another order number and currency is accepted with result
        // 1.
        assertEquals(1, awaitOne(api.createLostOrder(SupportUtils.getComplainParams("140.00", "TG-9911", date, "USD", "Why?"),
                new ArrayList<>()).compose(applySchedulers())).getResult());
    }
}
