/*
 * Tests of the search screen, which is opened from a toolbar's search icon and has a shop tab and
 * a coupon tab. search runs the icon's menu action and builds the activity from the started
 * intent. tab picks a tab's view by its fragment's type, and find types a query, drains the main
 * looper and returns the shop tab's texts.
 */
package smarty.sale.smartysale.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.actions.ActionsActivity;
import smarty.sale.smartysale.ui.search.shop.ShopSearchFragment;
import smarty.sale.smartysale.ui.shops.ShopsRun;

/** Searching shops (J20) and coupons (J21), opened from the toolbars' search icon. */
public class SearchTest extends ShopsRun {

    private SearchActivity search(Toolbar toolbar) {
        // performIdentifierAction runs the menu item as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.search_icon, 0);
        Intent intent = nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Position 0 selects the ShopSearchFragment, and any other position selects the first fragment
     * that is not one. If nothing matches, the result is null.
     */
    private static View tab(SearchActivity search, int position) {
        for (Fragment tab : search.getSupportFragmentManager().getFragments()) {
            if ((position == 0) == (tab instanceof ShopSearchFragment)) return tab.getView();
        }
        return null;
    }

    private static String find(SearchActivity search, String text) {
        search.getSearchEditText().setText(text);
        // Idling lets the text-change handling queued on the main looper finish before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return textsOf(tab(search, 0));
    }

    @Test
    public void shopsAreFoundByNameOrByAQueryKeywordOrNotAtAll() {
        guest();
        SearchActivity search = search(dashboard().findViewById(R.id.toolbar));
        RecyclerView shops = tab(search, 0).findViewById(R.id.recycler_view);
        waitFor("the stored shops", () -> shops.getAdapter() != null);
        // Before any query, the shops stored by the dashboard are listed.
        assertTrue("the stored shops are listed before a search", shops.getAdapter().getItemCount() > 0);
        String tech = find(search, "tech");
        // "tech" matches the shop by its name.
        assertTrue(tech, tech.contains("1 shop found") && tech.contains("Tech World"));
        String notebook = find(search, "notebook");
        // "notebook" matches no shop name, but it finds the shop through a query keyword, and the
        // header quotes the word "laptop".
        assertTrue(notebook, notebook.contains("You can buy \"laptop\" in these shops") && notebook.contains("Tech World"));
        find(search, "zzz");
        // A query with no match shows the no-results view.
        assertTrue(tab(search, 0).findViewById(R.id.search_not_results).isShown());
    }

    @Test
    public void couponsComeFromTheStandInPageByPage() throws Exception {
        // Adds 25 coupons with ids 200 to 224, each titled so the query "shoes" matches it.
        for (int i = 0; i < 25; i++) addCoupon(200 + i, "Shoes deal " + i);
        guest();
        click(dashboard().getWindow().getDecorView(), "Deals");
        ActionsActivity deals = Robolectric.buildActivity(ActionsActivity.class, nextStarted()).setup().get();
        // The coupon tab is reached from the deals screen's coupon toolbar.
        SearchActivity search = search(deals.findViewById(R.id.coupons_toolbar));
        RecyclerView coupons = tab(search, 1).findViewById(R.id.recycler_view);
        search.getSearchEditText().setText("shoes");
        // The first page of coupon results holds 20 items.
        waitFor("the first page", () -> coupons.getAdapter().getItemCount() == 20);
        // Scrolling past the end triggers the load of the next page.
        coupons.scrollBy(0, 100000);
        waitFor("the second page", () -> coupons.getAdapter().getItemCount() == 26);
    }
}
