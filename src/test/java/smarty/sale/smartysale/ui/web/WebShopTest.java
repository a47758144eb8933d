/*
 * Robolectric tests that start WebShopActivity with a VIEW intent carrying a smarty-sale link and
 * check the transition texts, the copied coupon code, the URL the WebView was last asked to load,
 * and the exit dialog shown on back. page() reads that URL from the WebView's shadow, so no page
 * is fetched. Both tests sign in and open the dashboard before the link is opened.
 */
package smarty.sale.smartysale.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.WebExitDialog;
import smarty.sale.smartysale.ui.shops.ShopsRun;

/** The in-app web shop (J19), opened by its links. */
public class WebShopTest extends ShopsRun {

    /**
     * The link becomes the intent's data, and setup() takes the activity through creation to a
     * resumed, visible state before it is returned.
     */
    private WebShopActivity open(String link) {
        return Robolectric.buildActivity(WebShopActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    private static String page(WebShopActivity activity) {
        return shadowOf(activity.<WebView>findViewById(R.id.web_shop_web_view)).getLastLoadedUrl();
    }

    private static String text(WebShopActivity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void aCouponLinkCountsDownCopiesTheCodeLoadsThePageAndBackAsksBeforeLeaving() {
        signIn();
        dashboard();
        // The deeplink is encoded so that its own query travels as a single parameter; its
        // {user_id} placeholder must come back filled with the signed-in user's id, which is 1 in
        // the expected URL.
        WebShopActivity activity = open("smarty-sale://coupon-go?id=11&shopId=1&code=SHOES20&deeplink="
                + Uri.encode("https://fashion-hub.example/shoes?uid={user_id}"));
        waitFor("the page", () -> "https://fashion-hub.example/shoes?uid=1".equals(page(activity)));
        assertEquals("You are going to Fashion Hub", text(activity, R.id.youTransitionTextView));
        assertEquals("Cashback of 5.10% will be credited automatically", text(activity, R.id.autoCashbackTextView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.code_copied).getVisibility());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SHOES20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Four seconds of main-looper time let the countdown finish, after which the transition
        // overlay must be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("the countdown is over", View.GONE, activity.findViewById(R.id.transitionToShop).getVisibility());

        // Back must show the exit dialog instead of finishing the activity; the idle lets the
        // fragment transaction commit so that the tag lookup finds the dialog.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        WebExitDialog exit = (WebExitDialog) activity.getSupportFragmentManager().findFragmentByTag("WebExitDialog");
        exit.getView().findViewById(R.id.exitButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShopLinkLoadsTheShopsPage() {
        signIn();
        dashboard();
        WebShopActivity activity = open("smarty-sale://shop-go?id=4");
        // A shop link carries only the shop id, yet the loaded page must still get the user's uid
        // appended.
        waitFor("the page", () -> "https://travel-go.example/?uid=1".equals(page(activity)));
    }
}
