package smarty.sale.smartysale.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;


import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import smarty.sale.smartysale.utils.Communicator;
import smarty.sale.smartysale.utils.shop.UpdateShopsService;

/** The demo user's run of the app for orders and payouts, on a tall phone screen. */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class CashbackRun extends AccountRun {

    /** The app's own client to the stand-in, as the signed-in user. */
    protected AppServerSpecs api() {
        return new Communicator("YOUR_PHONE_API_KEY", 2, prefs).getAppServer();
    }

    protected void signIn() throws Exception {
        signIn("demo@example.com", "demo1234");
    }

    /** The background shop sync the app schedules on resume, run as the system would. */
    protected void syncShops() {
        UpdateShopsService service = Robolectric.setupService(UpdateShopsService.class);
        // A job's work runs on a thread of its own and returns once the load has ended.
        Thread worker = new Thread(() -> ReflectionHelpers.callInstanceMethod(service, "onHandleWork",
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent())));
        worker.start();
        waitFor("shops", () -> !worker.isAlive());
    }

    /** Lets animations run their course. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Answers the alert with its positive button once it shows. */
    protected void confirm() {
        waitFor("an alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the popup menu shown last. */
    protected static void pickFromPopup(int itemId) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView list = find(roots.get(roots.size() - 1), ListView.class);
        ((MenuAdapter) list.getAdapter()).getAdapterMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog fragment shown under a tag, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The message of the message dialog once it shows. */
    protected String shownMessage(FragmentActivity activity) {
        waitFor("a message", () -> message(activity) != null);
        return message(activity);
    }

    /** A list of the stand-in's state (orders, clicks, payouts, users ...), to set up a case the seed lacks. */
    protected static List<Object> stored(String name) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(server.store(), "data"), name);
    }

    /** Adds copies of a stored record under new ids (from 1000). */
    protected static void copies(String name, int index, int count) {
        List<Object> records = stored(name);
        Gson gson = new Gson();
        for (int i = 0; i < count; i++) {
            Object copy = gson.fromJson(gson.toJson(records.get(index)), records.get(index).getClass());
            ReflectionHelpers.setField(copy, "id", 1000 + i);
            records.add(copy);
        }
    }
}
