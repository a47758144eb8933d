/*
 * Drives the Deals screen from the bottom navigation under Robolectric, for a guest and for a
 * signed-in user. deals() opens ActionsActivity from the dashboard and polls its fragments' child
 * fragments. It collects the views of the CouponFragment tabs whose presenters are idle, until the
 * promo-code tab and the sales tab each show their own seeded item. The tests then refresh and
 * page the promo-code list, switch tabs by title, and tap a coupon. That tap sends a guest to
 * AuthorizationActivity and a signed-in user to WebShopActivity with the coupon attached.
 */
package smarty.sale.smartysale.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsalin.sale.smartysale.model.shop.CouponModel;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.actions.coupon.CouponFragment;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.shops.ShopsRun;
import smarty.sale.smartysale.ui.web.WebShopActivity;
import stubserver.Store;

/** Promo codes and sales (J22) and using a coupon (J23), from the bottom navigation. */
public class ActionsTest extends ShopsRun {

    /** The promo codes and the sales tab, once both show their first page and load no further one. */
    private List<View> deals() {
        // Deals is tapped by its visible text, and the activity it starts is built from the
        // captured intent.
        click(dashboard().getWindow().getDecorView(), "Deals");
        Intent intent = nextStarted();
        assertEquals(ActionsActivity.class.getName(), intent.getComponent().getClassName());
        ActionsActivity deals = Robolectric.buildActivity(ActionsActivity.class, intent).setup().get();
        List<View> tabs = new ArrayList<>();
        waitFor("both tabs", () -> {
            // The list is rebuilt on every poll, so views from an earlier pass are never kept.
            tabs.clear();
            for (Fragment screen : deals.getSupportFragmentManager().getFragments()) for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
                // Only tabs whose presenter has stopped loading count, so later checks see a
                // settled first page.
                if (tab instanceof CouponFragment && !((CouponFragment) tab).presenter.isLoading()) tabs.add(tab.getView());
            }
            // The first tab must be the promo codes and the second the sales, each showing its own
            // seeded item.
            return tabs.size() == 2 && textsOf(tabs.get(0)).contains("-20% on shoes")
                    && textsOf(tabs.get(1)).contains("Early booking -10%");
        });
        return tabs;
    }

    @Test
    public void promoCodesAndSalesInTwoTitledTabsRefreshedAndPaged() throws Exception {
        guest();
        set(seed("coupons").get(0), "dateEnd", OffsetDateTime.now().plusDays(3).plusHours(1)
                .format(Store.ISO));
        // The first coupon's end date is set to three days and one hour from now; the extra hour
        // keeps the label at "3 days left" while the test runs.
        List<View> tabs = deals();
        assertTrue(textsOf(tabs.get(0)).contains("3 days left"));
        assertFalse(textsOf(tabs.get(1)).contains("-20% on shoes"));
        assertFalse(textsOf(tabs.get(0)).contains("Early booking -10%"));

        // Adding coupons 200 to 220 makes the refreshed list spread over two pages.
        for (int i = 0; i < 21; i++) addCoupon(200 + i, "Shoes deal " + i);
        View promoCodes = tabs.get(0);
        RecyclerView list = promoCodes.findViewById(R.id.recycler_view);
        pull(promoCodes.findViewById(R.id.swipe_refresh_layout));
        // The pull-to-refresh reloads from scratch, and the first page holds 20 items.
        waitFor("the new first page", () -> list.getAdapter().getItemCount() == 20);
        // Scrolling far past the end triggers the next page.
        list.scrollBy(0, 100000);
        waitFor("the second page (less Book Corner's coupon: not sold in UA)", () -> list.getAdapter().getItemCount() == 23);

        ViewPager pager = (ViewPager) promoCodes.getParent();
        assertTrue(textsOf(pager).contains("Promo codes\nSales and deals\n"));
        click(pager, "Sales and deals");
        // Tapping the second title moves the pager to the sales tab's position.
        assertEquals(ActionsFragment.ACTIONS_POS, pager.getCurrentItem());
    }

    @Test
    public void aCouponSendsAGuestToLogInAndOthersToTheShopWithIt() {
        guest();
        click(deals().get(0), "-20% on shoes");
        // A guest who taps a coupon is sent to log in instead of to the shop.
        assertEquals(AuthorizationActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn();
        View row = withText(deals().get(0), "-20% on shoes");
        while (row.findViewById(R.id.use_layout) == null) row = (View) row.getParent();
        row.findViewById(R.id.use_layout).performClick();
        Intent web = nextStarted();
        assertEquals(WebShopActivity.class.getName(), web.getComponent().getClassName());
        // The shop screen receives the coupon itself, and the check is made on its code.
        assertEquals("SHOES20", ((CouponModel) web.getSerializableExtra("couponModel")).getCode());
        // The coupon click is recorded asynchronously on the server, so it is polled for.
        waitFor("the coupon's click", () -> lastClick().equals("1/11"));
    }
}
