/*
 * Runs the app's Firebase messaging service, PushActivity and the dashboard under Robolectric and
 * checks what each push leads to: events reported to the server, in-app broadcasts, system
 * notifications, dialogs and the next screen started. Broadcasts are caught by a receiver that
 * must be registered before a message arrives. Notifications are read from the shadow
 * NotificationManager, and started screens are polled through nextStarted. Whether a notification
 * is posted depends on the process importance the test sets on the shadow ActivityManager. The
 * last test follows a push token from onNewToken, through its subscription on the dashboard, to
 * its removal on log-out.
 */
package smarty.sale.smartysale.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.push.PushModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.push.PushDialog;
import smarty.sale.smartysale.dialogs.push.cashbackPush.CashBackPushDialog;
import smarty.sale.smartysale.ui.account.profile.ProfileActivity;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.actions.ActionsActivity;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.push.PushActivity;
import smarty.sale.smartysale.ui.shopDetail.ShopDetailActivity;
import smarty.sale.smartysale.ui.splash.SplashActivity;

/**
 * Push messages as Firebase hands them to the app's messaging service (J64-J66).
 */
public class PushJobsTest extends AppRun {

    /**
     * Returns how often the server recorded the event for the push id, or 0 if it never did. The
     * store is read while holding the server's lock.
     */
    private int reported(String pushId, String event) {
        synchronized (server) {
            return server.store().pushEvents(pushId).getOrDefault(event, 0);
        }
    }

    /** The pushes the app broadcasts in-app ("push"). */
    private List<PushModel> broadcast() {
        // The list is returned at once and filled later by the receiver, so callers must call this
        // before the push arrives.
        List<PushModel> pushes = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each intent carries the parsed push as the serializable pushModel extra.
                pushes.add((PushModel) intent.getSerializableExtra("pushModel"));
            }
        }, new IntentFilter("push"));
        return pushes;
    }

    private List<Notification> notifications() {
        // Every notification the app has posted so far, as the Robolectric shadow records them.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushIsReportedBroadcastAndInTheBackgroundNotifiedToOpenPushActivity() {
        PushFirebaseMessagingService service = Robolectric.setupService(PushFirebaseMessagingService.class);
        // The new token is stored in preferences straight away, before any subscription.
        service.onNewToken("token-1");
        assertEquals("token-1", new PrefStorageImpl(app).loadPushToken());

        List<PushModel> broadcast = broadcast();
        // The system reports the app's process as in the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        // IMPORTANCE_CACHED marks the process as not in the foreground. This is what makes the
        // service post a notification as well as broadcast.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));

        // The service reads only the data map. Action shop-view with action_id 2 points at shop 2.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("type", "trigger").addData("id", "t-7").addData("title", "Tech World sale")
                .addData("body", "Cashback doubled today").addData("action", "shop-view").addData("action_id", "2")
                .build());

        // Reporting happens asynchronously, so the test polls until exactly one viewed event has
        // reached the server.
        waitFor("the push reported as viewed", () -> reported("t-7", "trigger-viewed") == 1);
        assertEquals("shop-view", broadcast.get(0).getAction());
        assertEquals(Integer.valueOf(2), broadcast.get(0).getActionId());
        Notification shown = notifications().get(0);
        assertEquals("Tech World sale", shadowOf(shown).getContentTitle());
        assertEquals("Cashback doubled today", shadowOf(shown).getContentText());
        // The notification's PendingIntent wraps the intent PushActivity will receive, flagged
        // fromNotification and carrying the same push.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromNotification", false));
        assertEquals("t-7", ((PushModel) open.getSerializableExtra("pushModel")).getId());
    }

    @Test
    public void inTheForegroundAPushIsOnlyBroadcastAnUnknownTypeIsKeptAsNoneAndAMessageWithoutDataIsDropped() {
        PushFirebaseMessagingService service = Robolectric.setupService(PushFirebaseMessagingService.class);
        List<PushModel> broadcast = broadcast();

        // No process importance is set here, so these pushes are only broadcast and no
        // notification is posted.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("type", "order").addData("id", "o-1").addData("orderData", "{}").build());
        // Sale is not a PushType, so the model keeps a null type but still carries its action.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("type", "sale").addData("id", "s-1").addData("action", "shops").build());
        // A message with no data yields no broadcast, which is why two broadcasts are expected
        // from three messages.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").build());
        // Idles the main looper so every broadcast posted by the service is delivered before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, broadcast.size());
        assertEquals(PushModel.PushType.order, broadcast.get(0).getType());
        assertEquals("an unknown type", null, broadcast.get(1).getType());
        assertEquals("shops", broadcast.get(1).getAction());
        assertTrue(notifications().isEmpty());
    }

    /**
     * Builds a push with a fixed id, title and body. Only the type, action and action id change
     * between calls.
     */
    private static PushModel push(PushModel.PushType type, String action, Integer actionId) {
        PushModel push = new PushModel();
        push.setType(type);
        push.setId("t-8");
        push.setTitle("Invite friends");
        push.setBody("Get a share of their cashback");
        push.setAction(action);
        push.setActionId(actionId);
        return push;
    }

    private PushActivity open(PushModel push, boolean fromNotification) {
        // The fromNotification extra selects the tapped-notification path instead of the in-app
        // dialog.
        Intent intent = PushActivity.newIntent(app, push).putExtra("fromNotification", fromNotification);
        return Robolectric.buildActivity(PushActivity.class, intent).setup().get();
    }

    /** The dashboard of a user who went through the intro. */
    private DashboardActivity guestDashboard() {
        PrefStorageImpl storage = new PrefStorageImpl(app);
        // Marks the intro as seen and the user as a guest, so the dashboard opens directly.
        storage.setIsFirstAnimateShown(true);
        storage.saveAuthType(AuthType.GUEST);
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Intent started() {
        // A one-element array lets the polling lambda pass the started intent back out.
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void aTappedNotificationReportsTheOpenAndRoutesByItsActionElseToTheLauncher() {
        // The user has had the dashboard open, so the shops are in the database.
        RecyclerView shops = guestDashboard().findViewById(R.id.recycler_view);
        // Waits until more than one shop is listed, so the push's lookup of shop 2 finds it in the
        // database.
        waitFor("the shops", () -> shops.getAdapter().getItemCount() > 1);

        // shop-view with id 2 opens that shop's details with the full ShopModel and reports the
        // open.
        open(push(PushModel.PushType.trigger, "shop-view", 2), true);
        Intent shop = started();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("Tech World", ((ShopModel) shop.getSerializableExtra("shop")).getTitle());
        waitFor("the open reported", () -> reported("t-8", "trigger-opened") == 1);

        // With no action, the push falls back to SplashActivity with the push passed on, and
        // PushActivity finishes.
        PushActivity plain = open(push(PushModel.PushType.trigger, null, null), true);
        Intent launcher = started();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("t-8", ((PushModel) launcher.getSerializableExtra("pushModel")).getId());
        assertTrue(plain.isFinishing());
    }

    @Test
    public void inAppPushesShowTheirDialogsWhoseButtonsRoute() {
        PushModel order = push(PushModel.PushType.order, null, null);
        // The JSON data supplies the shop, date, sum and count that the cashback dialog shows.
        order.setData("{\"shop\":\"Fashion Hub\",\"date\":\"02.03.2024\",\"status\":1,\"sum\":\"12.50 UAH\",\"count\":2}");
        PushActivity cashback = open(order, false);
        // PushActivity shows the dialog as a DialogFragment, so the test finds it by fragment tag.
        Dialog shown = ((DialogFragment) cashback.getSupportFragmentManager().findFragmentByTag(CashBackPushDialog.TAG)).getDialog();
        assertEquals("Cashback confirmed", text(shown, R.id.title));
        assertEquals("Fashion Hub 02.03.2024 12.50 UAH 2",
                text(shown, R.id.shop) + " " + text(shown, R.id.date) + " " + text(shown, R.id.amount) + " " + text(shown, R.id.ordersCount));
        // The thanks button closes the dialog and finishes the activity.
        shown.findViewById(R.id.thanks).performClick();
        assertTrue(cashback.isFinishing());

        // A trigger push with action referral shows PushDialog. Its OK button opens
        // ReferralActivity, reports the open and finishes.
        PushActivity trigger = open(push(PushModel.PushType.trigger, "referral", null), false);
        Dialog dialog = ((DialogFragment) trigger.getSupportFragmentManager().findFragmentByTag(PushDialog.TAG)).getDialog();
        assertEquals("Invite friends: Get a share of their cashback", text(dialog, R.id.title) + ": " + text(dialog, R.id.body));
        dialog.findViewById(R.id.ok_button).performClick();
        assertEquals(ReferralActivity.class.getName(), started().getComponent().getClassName());
        waitFor("the open reported", () -> reported("t-8", "trigger-opened") == 1);
        assertTrue(trigger.isFinishing());

        // A signup push opens the dashboard, and the user stays a guest.
        open(push(PushModel.PushType.signup, null, null), false);
        assertEquals(DashboardActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(AuthType.GUEST, new PrefStorageImpl(app).loadAuthType());
    }

    @Test
    public void aPushReceivedWhileTheDashboardIsOpenShowsItsDialogWhoseButtonRoutes() {
        guestDashboard();
        Robolectric.setupService(PushFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("type", "trigger").addData("id", "t-9").addData("title", "Summer sales")
                .addData("body", "Up to -50%").addData("buttonTitle", "To the sales").addData("action", "actions").build());

        // With the dashboard open, the push starts PushActivity. The test then builds that
        // activity from the very intent it was started with.
        Intent push = started();
        assertEquals(PushActivity.class.getName(), push.getComponent().getClassName());
        PushActivity over = Robolectric.buildActivity(PushActivity.class, push).setup().get();
        Dialog dialog = ((DialogFragment) over.getSupportFragmentManager().findFragmentByTag(PushDialog.TAG)).getDialog();
        assertEquals("Summer sales: Up to -50%", text(dialog, R.id.title) + ": " + text(dialog, R.id.body));
        // The buttonTitle field labels the OK button.
        assertEquals("To the sales", text(dialog, R.id.ok_button));
        dialog.findViewById(R.id.ok_button).performClick();
        // Action actions routes to ActionsActivity.
        assertEquals(ActionsActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(over.isFinishing());
    }

    @Test
    public void theNewVersionDialogOfTheDashboardOpensTheStorePage() {
        guestDashboard();
        // The dashboard shows its new-version dialog asynchronously, so the test waits for it to
        // appear.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.startGooglePlay).performClick();

        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is addressed through the market scheme by the app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    /**
     * Tokens the server holds as subscribed, each mapped to a Long that the assertions expect to
     * be 1 for the demo user. Read while holding the server's lock.
     */
    private Map<String, Long> subscribed() {
        synchronized (server) {
            return server.store().pushTokens();
        }
    }

    @Test
    public void theDashboardSubscribesANewTokenInPlaceOfTheOldOneAndLogOutUnsubscribesIt() {
        PushFirebaseMessagingService service = Robolectric.setupService(PushFirebaseMessagingService.class);
        // The token exists before login, so its subscription has to wait for a signed-in
        // dashboard.
        service.onNewToken("token-1");
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailOrPhone)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("demo1234");
        login.findViewById(R.id.login).performClick();
        // Builds the screen the login started, the dashboard, which subscribes token-1 and stores
        // it in prefs as subscribed.
        Robolectric.buildActivity(DashboardActivity.class, started()).setup();
        waitFor("token-1 subscribed for the user", () -> Map.of("token-1", 1L).equals(subscribed())
                && "token-1".equals(prefs.subscribedPushToken()));

        // A newer token arrives. Opening the dashboard again swaps the subscription, so only
        // token-2 remains on the server.
        service.onNewToken("token-2");
        Robolectric.buildActivity(DashboardActivity.class).setup();
        waitFor("token-2 in place of token-1", () -> Map.of("token-2", 1L).equals(subscribed()));
        waitFor("token-2 kept as subscribed", () -> "token-2".equals(prefs.subscribedPushToken()));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Log-out asks for confirmation. The positive button removes the token's subscription and
        // returns the user to guest.
        profile.findViewById(R.id.exitAccount).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("token-2 unsubscribed", () -> subscribed().isEmpty());
        assertEquals(AuthType.GUEST, new PrefStorageImpl(app).loadAuthType());
    }
}
