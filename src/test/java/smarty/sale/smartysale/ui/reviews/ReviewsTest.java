/*
 * Robolectric tests of a shop's reviews: the full list loaded page by page, adding a review
 * through the dialog, and the signed-in user's own reviews. Each test first stores a guest or
 * signed-in state through the inherited helpers. It then builds each next activity from the intent
 * the previous screen started, taken with nextStarted. Loading runs asynchronously, so results are
 * awaited with waitFor on the shown texts. Reviews from another client are posted straight to the
 * test server over HTTP, and get reads the server's stored reviews back to check what the app
 * sent.
 */
package smarty.sale.smartysale.ui.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.user.User;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.dialogs.addReview.AddReviewDialog;
import smarty.sale.smartysale.ui.account.myReviews.MyReviewsActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.shops.ShopsRun;
import smarty.sale.smartysale.utils.Utils;

/** A shop's reviews (J26), writing one (J27) and my reviews (J28). */
public class ReviewsTest extends ShopsRun {

    /**
     * Clicks the shop's name on the dashboard and builds the detail activity from the intent that
     * click started. It returns only once the description is shown, so the shop's data has
     * arrived.
     */
    private ShopDetailActivity details(String shop, String description) {
        click(dashboard().getWindow().getDecorView(), shop);
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, nextStarted()).setup().get();
        waitFor(description, () -> texts(activity).contains(description));
        return activity;
    }

    /** A review written at the stand-in by the demo user, as another copy of the app would. */
    private static void review(int shopId, String text) throws Exception {
        // Posts to the reviews endpoint with the shop id in the query string.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/app/v1/shops/reviews?id=" + shopId).openConnection();
        // The Basic header makes the server store the review under the demo user's account.
        http.setRequestProperty("Authorization", "Basic " + DEMO);
        // setDoOutput makes HttpURLConnection send the body as a POST.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            // The form body is encoded by hand, with only spaces turned into '+'. For example,
            // "Review number 3" is sent as rating=5&text=Review+number+3, so the text must not
            // hold '&', '=' or other characters that need escaping.
            out.write(("rating=5&text=" + text.replace(' ', '+')).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; any status other than 200 fails the test.
        assertEquals(200, http.getResponseCode());
    }

    /** Today as the screens show a review's date. */
    private static String today() {
        // Day and month are padded to two digits and separated by dots. Callers append "\n" or " "
        // to match how each screen lays the date out.
        return LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    @Test
    public void allOfAShopsReviewsPageByPage() throws Exception {
        // Twelve posted reviews plus the two the shop already holds make the total of 14 asserted
        // in the heading.
        for (int i = 1; i <= 12; i++) review(1, "Review number " + i);
        guest();
        ShopDetailActivity details = details("Fashion Hub", "Clothes and shoes for the whole family.");
        assertTrue(texts(details).contains("Reviews (14)"));
        details.findViewById(R.id.moreReviews).performClick();
        ReviewsActivity reviews = Robolectric.buildActivity(ReviewsActivity.class, nextStarted()).setup().get();
        RecyclerView list = reviews.findViewById(R.id.recycler_view);
        // The first page holds ten reviews.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // The last review posted already appears on the first page.
        assertTrue(texts(reviews).contains("Review number 12"));
        // textsOf ends each text with a line break, so this matches a view whose whole text is
        // today's date.
        assertTrue(texts(reviews).contains(today() + "\n"));
        // Scrolling far past the end makes the list load the next page, which brings the remaining
        // four.
        list.scrollBy(0, 100000);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 14);
    }

    @Test
    public void aReviewIsSentAndShownFirstAnEmptyOneIsRefused() {
        signIn();
        ShopDetailActivity details = details("Fashion Hub", "Clothes and shoes for the whole family.");
        click(details.getWindow().getDecorView(), details.getString(R.string.screens_a_add_review));
        // Draining the main looper commits the dialog's fragment transaction, so findFragmentByTag
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        AddReviewDialog dialog = (AddReviewDialog) details.getSupportFragmentManager().findFragmentByTag(AddReviewDialog.TAG);
        // Sends with no rating and no text.
        dialog.getView().findViewById(R.id.send).performClick();
        waitFor("the refusal", () -> details.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) != null);
        // The server must hold no review flagged as the demo user's after the refusal.
        assertFalse(get("api/app/v1/shops/reviews?id=1").contains("\"my\":1"));

        String text = "Great shoes, cashback came quickly.";
        ((RatingBar) dialog.getView().findViewById(R.id.rating)).setRating(4);
        ((EditText) dialog.getView().findViewById(R.id.message)).setText(text);
        dialog.getView().findViewById(R.id.send).performClick();
        waitFor("the review", () -> textsOf(details.findViewById(R.id.reviewsContainer)).contains(text));
        String shown = textsOf(details.findViewById(R.id.reviewsContainer));
        // The whole shown text is passed as the failure message, and the new review must come
        // before the older seeded one.
        assertTrue(shown, shown.indexOf(text) < shown.indexOf("Good shop, slow delivery though."));
        assertTrue(shown, shown.contains(today() + "\n"));
        String stored = get("api/app/v1/shops/reviews?id=1");
        // The stored JSON must carry the chosen rating and the flag marking the review as the demo
        // user's.
        assertTrue(stored, stored.contains(text) && stored.contains("\"rating\":4,\"my\":1"));
    }

    @Test
    public void myReviewsWithTheirShopsOrNone() throws Exception {
        review(1, "Fine shoes, quick cashback.");
        signIn();
        DashboardActivity dashboard = dashboard();
        // The drawer is opened and closed without animation, so no wait is needed around the
        // click.
        dashboard.getDrawerLayout().openDrawer(GravityCompat.START, false);
        dashboard.findViewById(R.id.goToMyReviews).performClick();
        dashboard.getDrawerLayout().closeDrawer(GravityCompat.START, false);
        Intent intent = nextStarted();
        assertEquals(MyReviewsActivity.class.getName(), intent.getComponent().getClassName());
        MyReviewsActivity mine = Robolectric.buildActivity(MyReviewsActivity.class, intent).setup().get();
        // The review's shop name is shown as a whole line on its own.
        waitFor("my review", () -> texts(mine).contains("Tech World\n"));
        assertTrue(texts(mine).contains("Bought a phone, cashback is pending."));
        // On this screen the date is followed by a space rather than a line break.
        assertTrue(texts(mine).contains(today() + " "));

    }

    @Test
    public void myReviewsShowsWhereToGoWithoutReviews() {
        signIn();
        // After signing in, the stored user and header are replaced with those of user id 4, who
        // has no reviews, so the screen must show its empty state.
        User taras = new User();
        taras.setId(4);
        prefs().saveUser(taras);
        prefs().saveHeader(Utils.getAuthorizationHeader("taras@example.com", "taras123"));
        // Built with no intent, as the screen needs none to load.
        MyReviewsActivity none = Robolectric.buildActivity(MyReviewsActivity.class).setup().get();
        waitFor("no reviews", () -> none.findViewById(R.id.noReviewsContainer).isShown());
    }
}
