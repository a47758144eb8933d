/*
 * Exercises the dashboard against ShopsRun's seeded server data, on a tall screen so the recycler
 * lays out every row. It checks what a signed-in user sees, and that the drawer shows the freshly
 * fetched profile. It also checks that a failed block load offers a try-again panel and recovers,
 * and that a cached slider survives a new activity until a pull refreshes it. Finally it checks
 * where each slider page leads for a guest and for a signed-in user. Loads finish after setup, so
 * most checks poll with waitFor, while nextStarted yields the next launched Intent or null.
 */
package smarty.sale.smartysale.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.User;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.actions.ActionsActivity;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.shops.ShopsRun;

/** The dashboard (J13) and its slider (J14), on a screen tall enough for every row. */
@Config(qualifiers = "h2400dp")
public class DashboardTest extends ShopsRun {

    @Test
    public void aSignedInUserSeesSliderBlocksAndShopsAndTheirFreshProfileInTheDrawer() {
        signIn();
        User stored = prefs().getUser();
        // Saving a stale name first lets the test tell a fresh profile from the stored one. The
        // shown name must become "Demo User" and the stored name "Demo", not "Old".
        stored.setName("Old");
        prefs().saveUser(stored);

        DashboardActivity activity = dashboard();
        TextView name = activity.findViewById(R.id.name);
        waitFor("the profile", () -> name.getText().toString().equals("Demo User"));
        assertEquals("Demo", prefs().getUser().getName());
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.slider_view_pager)).getAdapter().getItemCount());
        String shown = texts(activity);
        for (String text : new String[]{"Categories", "Top stores", "Increased cashback", "New shops", "Clothes and shoes"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
        RecyclerView.Adapter<?> rows = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        StringBuilder kinds = new StringBuilder();
        // Joins the view types at positions 1 to 6 and skips position 0. Any row added, removed or
        // moved in that range changes the string.
        for (int i = 1; i <= 6; i++) kinds.append(rows.getItemViewType(i));
        assertEquals("blocks (4) after the seed's 0, 2 and 1 shops (0)", "400404", kinds.toString());
        // Once loading is done the progress bar must not be VISIBLE; GONE and INVISIBLE both pass.
        assertTrue(activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aFailedLoadOffersTryAgainTheSliderIsKeptUntilAPull() throws Exception {
        guest();
        // A null entry in the blocks seed is what drives the load into the error panel awaited
        // below. Removing it lets the retry succeed.
        seed("blocks").add(null);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The null check keeps the wait from throwing before the error view can be found.
        waitFor("try again", () -> activity.findViewById(R.id.errorContainer) != null
                && activity.findViewById(R.id.errorContainer).isShown());

        seed("blocks").remove(null);
        activity.findViewById(R.id.tryAgain).performClick();
        waitFor("the shops", () -> texts(activity).contains("Tech World"));
        assertFalse(activity.findViewById(R.id.errorContainer).isShown());

        // Dropping a slider item leaves 2 on the server. The new activity still shows the 3 items
        // it kept from the earlier load.
        seed("slider").remove(0);
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor("the stored shops", () -> texts(again).contains("Tech World"));
        ViewPager2 slider = again.findViewById(R.id.slider_view_pager);
        assertEquals("the slider is kept 10 minutes", 3, slider.getAdapter().getItemCount());
        // Only the pull fetches the slider again, so the count drops from 3 to 2.
        pull(again.findViewById(R.id.swipeRefreshLayout));
        waitFor("the new slider", () -> slider.getAdapter().getItemCount() == 2);
    }

    @Test
    public void sliderPagesOpenTheShopTheDealsOrForAGuestTheLogin() {
        guest();
        DashboardActivity activity = dashboard();
        // The first child of the ViewPager2 is its inner RecyclerView, which holds the page views
        // to click.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.slider_view_pager)).getChildAt(0);
        String[] opened = {ShopDetailActivity.class.getName(), AuthorizationActivity.class.getName(),
                ActionsActivity.class.getName()};
        for (int i = 0; i < 3; i++) {
            pages.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Copied to an effectively final local so the lambda can use it.
            int page = i;
            // The Intent is polled because the click is handled asynchronously. A null means keep
            // waiting, and the assertions run on the first Intent found; for a guest, page 1 leads
            // to login.
            waitFor("page " + i, () -> {
                Intent next = nextStarted();
                if (next == null) return false;
                assertEquals(opened[page], next.getComponent().getClassName());
                if (page == 0) assertEquals("Tech World", ((ShopModel) next.getSerializableExtra("shop")).getTitle());
                return true;
            });
        }
    }

    @Test
    public void aSignedInUsersSliderGoesToReferralsAndStraightToAShop() {
        signIn();
        DashboardActivity activity = dashboard();
        // The presenter is driven directly with built SliderModel values instead of page clicks.
        DashboardFragment fragment = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.presenter.handleSliderClick(new SliderModel(1, 1, 1, "referral", 0, null, null));
        // A referral slide opens ReferralActivity at once.
        assertEquals(ReferralActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A shop-go slide for shop 4 must start a view Intent with the expected site address, and
        // must record click "4", which is checked through lastClick.
        fragment.presenter.handleSliderClick(new SliderModel(2, 2, 0, "shop-go", 4, null, null));
        waitFor("the shop's site", () -> {
            Intent next = nextStarted();
            return next != null && "https://travel-go.example/?uid=1".equals(next.getDataString());
        });
        waitFor("the click", () -> lastClick().equals("4"));
    }
}
