/*
 * Covers the favourites list and the ways to change it, on a tall screen so dashboard rows can be
 * found by their text. A guest is sent to login both from the Favourites entry and from a shop's
 * heart. For a signed-in user, the list comes from the server, and each change is confirmed by
 * polling standInFavourites for the expected set of shop ids. favourites opens the list from the
 * dashboard and waits for its "Favourites (" heading. unFavourite climbs from a shop's title to
 * the row that holds its favourite button.
 */
package smarty.sale.smartysale.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.search.SearchActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.shops.ShopsRun;

/** Favourite shops (J24), also from the floating toolbar, and adding or removing one (J25). */
@Config(qualifiers = "h2400dp")
public class FavoritesTest extends ShopsRun {

    /**
     * Needs a signed-in user, because for a guest the same tap opens login; the guest steps below
     * therefore click the entry directly.
     */
    private FavoritesActivity favourites() {
        click(dashboard().getWindow().getDecorView(), "Favourites");
        Intent intent = nextStarted();
        assertEquals(FavoritesActivity.class.getName(), intent.getComponent().getClassName());
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
        waitFor("the favourites", () -> texts(activity).contains("Favourites ("));
        return activity;
    }

    /**
     * Walks up the parents of the shop's title until it reaches a view that contains the favorite
     * button, then clicks that button.
     */
    private static void unFavourite(FavoritesActivity activity, String shop) {
        View row = withText(activity.getWindow().getDecorView(), shop);
        while (row.findViewById(R.id.favorite) == null) row = (View) row.getParent();
        row.findViewById(R.id.favorite).performClick();
    }

    @Test
    public void aGuestLogsInFirstAUserSeesTheirFavouritesAndRemovesThem() {
        guest();
        click(dashboard().getWindow().getDecorView(), "Favourites");
        assertEquals(AuthorizationActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(dashboard().getWindow().getDecorView(), "Tech World");
        ShopDetailActivity details = Robolectric.buildActivity(ShopDetailActivity.class, nextStarted()).setup().get();
        details.findViewById(R.id.favorites).performClick();
        assertEquals(AuthorizationActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn();
        FavoritesActivity activity = favourites();
        String shown = texts(activity);
        // The seeded list holds two shops, so the count of 2 and both names must be shown.
        assertTrue(shown, shown.contains("Favourites (2)") && shown.contains("Fashion Hub") && shown.contains("Home & Garden"));

        unFavourite(activity, "Fashion Hub");
        // Removing one shop leaves only id 3, and the heading drops to one.
        waitFor("the stand-in", () -> standInFavourites().equals(Set.of(3)));
        assertTrue(texts(activity).contains("Favourites (1)"));
        unFavourite(activity, "Home & Garden");
        waitFor("the stand-in", () -> standInFavourites().isEmpty());
        // Once the list is empty, the no-favourites layout is shown.
        assertTrue(activity.findViewById(R.id.noFavorites_LinearLayout).isShown());
    }

    @Test
    public void aSwipeOnASearchedShopAndTheDetailsHeartAddOrRemoveIt() {
        signIn();
        dashboard().onSearchClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        // Waits until the list and its adapter exist, so the search text is applied to shops that
        // are already loaded.
        waitFor("the stored shops", () -> search.findViewById(R.id.recycler_view) != null
                && ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter() != null);
        search.getSearchEditText().setText("travel");
        // Idles the main looper so the filter runs before the row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View row = withText(search.getWindow().getDecorView(), "Travel Go");
        while (row.getId() != R.id.swipeLayout) row = (View) row.getParent();
        // A leftward swipe of 60% of the row width (negative dx) adds Travel Go, so id 4 joins 1
        // and 3.
        swipe(row, -row.getWidth() * 0.6f);
        waitFor("the stand-in", () -> standInFavourites().equals(Set.of(1, 3, 4)));
        assertTrue(texts(favourites()).contains("Travel Go"));

        click(dashboard().getWindow().getDecorView(), "Tech World");
        ShopDetailActivity details = Robolectric.buildActivity(ShopDetailActivity.class, nextStarted()).setup().get();
        // The heart toggles: one tap adds Tech World's id 2, and the next removes it again,
        // leaving 1, 3 and 4.
        View heart = details.findViewById(R.id.favorite_fab);
        heart.performClick();
        waitFor("the stand-in", () -> standInFavourites().equals(Set.of(1, 2, 3, 4)));
        heart.performClick();
        waitFor("the stand-in", () -> standInFavourites().equals(Set.of(1, 3, 4)));
    }
}
