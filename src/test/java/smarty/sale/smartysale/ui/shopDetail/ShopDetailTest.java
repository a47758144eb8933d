/*
 * Tests of a shop's detail screen: its tariffs, coupons and reviews, its opening from an app link,
 * and its go-to-shop buttons. Details are opened either by clicking a shop on the dashboard or
 * from a given intent. Each path waits for the description and hands back the ShopDetailFragment
 * in the container, whose public views the tests press. The Config qualifier makes the screen
 * 2400dp tall, so the lists lay out enough rows for getChildAt to reach them. Clicks through to a
 * shop are checked in the test server's click log with lastClick.
 */
package smarty.sale.smartysale.ui.shopDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.shopCoupons.ShopCouponsActivity;
import smarty.sale.smartysale.ui.shops.ShopsRun;
import smarty.sale.smartysale.ui.web.WebShopActivity;

/** A shop's details (J16), all its coupons (J17) and going to the shop (J18). */
@Config(qualifiers = "h2400dp")
public class ShopDetailTest extends ShopsRun {

    /** The details of a shop of the dashboard's top stores, once loaded. */
    private ShopDetailFragment details(String shop, String description) {
        // nextStarted returns the intent the shop's click started.
        click(dashboard().getWindow().getDecorView(), shop);
        return open(nextStarted(), description);
    }

    private ShopDetailFragment open(Intent intent, String description) {
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        waitFor(description, () -> texts(activity).contains(description));
        // The detail content lives in a fragment in R.id.container, and its public views are what
        // the tests press.
        return (ShopDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void detailsShowCashbackTariffsByOrderCouponsAndReviews() {
        guest();
        String shown = texts(details("Tech World", "Phones, laptops and accessories.").requireActivity());
        // The line breaks inside one entry check that the tariff names and rates appear in this
        // order, each on its own line.
        for (String text : new String[]{"Tech World", "7.56%", "Accessories\n7.56%\nPhones\n3.24%", "Coupons (1)",
                "Free delivery on laptops", "Reviews (1)", "Bought a phone, cashback is pending."}) {
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
    }

    @Test
    public void aShopLinkOpensItsDetailsWhichAreThenKeptAQuarterOfAnHour() throws Exception {
        guest();
        dashboard();
        // An app link to the shop with id 4, opened without going through the dashboard.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("smarty-sale://shop?id=4"));
        open(link, "Hotels and tours.");
        set(seed("shops").get(3), "desc", "Changed");
        // Reopening the same link must still show the earlier description, so the details come
        // from the copy kept by the first load rather than from the server.
        assertFalse(texts(open(link, "Hotels and tours.").requireActivity()).contains("Changed"));
    }

    @Test
    public void goingToAShopReportsTheClickAndOpensItByItsModeAGuestLogsInFirst() throws Exception {
        guest();
        details("Travel Go", "Hotels and tours.").goToShop.performClick();
        // A guest is sent to the login screen instead of the shop.
        assertEquals(AuthorizationActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn();
        details("Travel Go", "Hotels and tours.").goToShop.performClick();
        // This shop opens in the browser, with the signed-in user's id 1 in the uid parameter.
        assertEquals("the browser", "https://travel-go.example/?uid=1", nextStarted().getDataString());
        // The server logs the click under the shop's id alone.
        waitFor("the click", () -> lastClick().equals("4"));

        details("Fashion Hub", "Clothes and shoes for the whole family.").goToShop.performClick();
        // This shop opens inside the app's WebShopActivity instead of the browser.
        assertEquals(WebShopActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor("the click", () -> lastClick().equals("1"));

        RecyclerView coupons = details("Tech World", "Phones, laptops and accessories.").couponsContainer;
        // The coupon row is tapped before its go-to-shop button is pressed.
        coupons.getChildAt(0).performClick();
        coupons.getChildAt(0).findViewById(R.id.goToShop).performClick();
        assertEquals("the coupon's page", "https://tech-world.example/laptops?uid=1", nextStarted().getDataString());
        // A coupon's click is logged as shop id, slash, coupon id.
        waitFor("the coupon's click", () -> lastClick().equals("2/13"));
    }

    @Test
    public void allOfAShopsCouponsAndOneUsed() throws Exception {
        addCoupon(91, "Free returns");
        addCoupon(92, "Kids week");
        addCoupon(93, "Jackets -15%");
        signIn();
        ShopDetailFragment details = details("Fashion Hub", "Clothes and shoes for the whole family.");
        // With three added coupons, the detail screen's list holds 3, while the full list opened
        // below reports 5.
        assertEquals(3, details.couponsContainer.getAdapter().getItemCount());
        details.allShopCoupons.performClick();
        ShopCouponsActivity all = Robolectric.buildActivity(ShopCouponsActivity.class, nextStarted()).setup().get();
        waitFor("the coupons", () -> texts(all).contains("Jackets -15%"));
        assertTrue(texts(all).contains("Coupons (5)"));

        // Row index 4 is the fifth and last row, the coupon added last.
        View last = ((RecyclerView) all.findViewById(R.id.couponsContainer)).getChildAt(4);
        last.performClick();
        last.findViewById(R.id.goToShop).performClick();
        Intent web = nextStarted();
        assertEquals(WebShopActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets the coupon itself as a serializable extra.
        assertEquals("Jackets -15%", ((CouponModel) web.getSerializableExtra("couponModel")).getTitle());
        waitFor("the coupon's click", () -> lastClick().equals("1/93"));
    }
}
