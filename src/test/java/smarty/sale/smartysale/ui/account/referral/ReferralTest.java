package smarty.sale.smartysale.ui.account.referral;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.AccountRun;
import smarty.sale.smartysale.ui.account.referral.referralsList.ReferralsListActivity;
import stubserver.Friends;

/** J58, J59: invite friends (drawer "Invite friends") and the list of all of them. */
public class ReferralTest extends AccountRun {

    /**
     * Looks the view up on the activity itself, since these screens are read without going through
     * a container fragment.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theLinkIsCopiedAndSharedAndTheFirstFriendsLeadToAllOfThem() throws Exception {
        Friends.add(server, 1, 9);
        signIn("demo@example.com", "demo1234");
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        RecyclerView first = activity.findViewById(R.id.referrals);
        waitFor("the first friends", () -> first.getAdapter().getItemCount() > 0);
        assertEquals("10% 15%", text(activity, R.id.currentRefPercent) + " " + text(activity, R.id.nextRefPercent));
        // The preview shows three friends even though the total is twelve.
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals("Show all (12)", text(activity, R.id.showAllReferrals));

        tap(activity.findViewById(R.id.referralCopy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop.example/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity.findViewById(R.id.share_icon));
        // The share action starts a chooser, and the real share intent travels inside it as
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://shop.example/1", share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity.findViewById(R.id.showAllReferrals));
        Intent all = nextStarted();
        assertEquals(ReferralsListActivity.class.getName(), all.getComponent().getClassName());
        // The count shown on the button is passed to the list screen as the referralsCount extra.
        assertEquals(12, all.getIntExtra("referralsCount", 0));
    }

    @Test
    public void allFriendsComePageByPageAsTheListScrolls() throws Exception {
        Friends.add(server, 1, 9);
        signIn("demo@example.com", "demo1234");
        ReferralsListActivity list = Robolectric.buildActivity(ReferralsListActivity.class,
                ReferralsListActivity.newIntent(app, 12)).setup().get();
        assertEquals("My referrals (12)", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.referrals);
        // The first page holds ten friends.
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // Scrolling far past the loaded rows makes the list fetch the next page, which brings the
        // total to twelve.
        rows.scrollBy(0, 5000);
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 12);
        rows.scrollBy(0, 5000);
        // After a second scroll to the bottom, the last laid-out row is the final friend, Friend
        // 9.
        assertEquals("Friend 9", ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.name)).getText().toString());
    }
}
