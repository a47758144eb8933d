/*
 * Checks the category picker and the shop lists it leads to, as a guest on a tall screen so every
 * dashboard row is laid out. choose opens CategoryActivity, waits for its list, clicks a category
 * by its text and returns whatever Intent that started. rowsOf opens ShopSelectionActivity with
 * that Intent and counts the adapter's rows once items appear. Picking "All categories" only
 * finishes the picker with RESULT_OK, so choose returns null for it.
 */
package smarty.sale.smartysale.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.dashboard.neww.CategoryActivity;
import smarty.sale.smartysale.ui.dashboard.selection.ShopSelectionActivity;
import smarty.sale.smartysale.ui.shops.ShopsRun;

/** Shops by category, by increased cashback and by a block's "view all" (J15). */
@Config(qualifiers = "h2400dp")
public class CategoryTest extends ShopsRun {

    /**
     * Rows arrive after setup, so the wait on the list's child views must come before the count is
     * read from the shop adapter.
     */
    private int rowsOf(Intent intent) {
        ShopSelectionActivity selection = Robolectric.buildActivity(ShopSelectionActivity.class, intent).setup().get();
        waitFor("the selection", () -> selection.categoriesRecyclerView.getChildCount() > 0);
        return selection.shopSelectionAdapter.getItemCount();
    }

    private Intent choose(String category) {
        Intent intent = CategoryActivity.Companion.newIntent(app);
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        waitFor("the categories", () -> texts(categories).contains("Electronics"));
        click(categories.getWindow().getDecorView(), category);
        // Every choice closes the picker. The result code is asserted only for "All categories".
        assertTrue(categories.isFinishing());
        if (category.equals("All categories")) assertEquals(Activity.RESULT_OK, shadowOf(categories).getResultCode());
        return nextStarted();
    }

    @Test
    public void aCategoryIncreasedCashbackAndABlocksViewAllShowTheirShops() {
        guest();
        DashboardActivity dashboard = dashboard();
        View screen = dashboard.getWindow().getDecorView();
        click(screen, "Categories");
        assertEquals(CategoryActivity.class.getName(), nextStarted().getComponent().getClassName());

        Intent clothes = choose("Clothes and shoes");
        assertEquals(ShopSelectionActivity.class.getName(), clothes.getComponent().getClassName());
        assertEquals("Fashion Hub only (Book Corner is not sold in UA)", 1, rowsOf(clothes));
        assertEquals("Tech World", 1, rowsOf(choose("Increased cashback")));
        // This choice starts no new screen, so nextStarted yields null.
        assertEquals(null, choose("All categories"));

        // The "view all" button is found through the parent of the block's title. The block layout
        // must therefore keep blockAction under the same parent as that title.
        View block = (View) withText(screen, "Increased cashback").getParent();
        block.findViewById(R.id.blockAction).performClick();
        Intent viewAll = nextStarted();
        assertEquals("Tech World", 1, rowsOf(viewAll));
    }
}
