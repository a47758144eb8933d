package smarty.sale.smartysale.ui.account.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.AuthType;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.navigation.DrawerActivity;
import smarty.sale.smartysale.utils.Communicator;
import smarty.sale.smartysale.utils.Utils;

/**
 * A run of the app by the stand-in's demo user (what the login screen stores, and the profile
 * the app fetches), with the screens it opens.
 */
public abstract class DemoUserRun extends AppRun {

    /** The intent of the screen last opened by open(). */
    protected Intent opened;

    protected void signIn(String login, String password) {
        prefs.saveHeader(Utils.getAuthorizationHeader(login, password));
        prefs.saveAuthType(AuthType.LOGIN);
        prefs.saveUser(api().getProfile().blockingFirst());
    }

    protected void signInDemo() {
        signIn("demo@example.com", "demo1234");
    }

    /** A date of the seed's ticket as the screens show it, in this machine's zone. */
    protected static String shown(String isoDate) {
        return OffsetDateTime.parse(isoDate).atZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"));
    }

    /** The stand-in's API as the signed-in user. */
    protected AppServerSpecs api() {
        return new Communicator("YOUR_PHONE_API_KEY", 2, prefs).getAppServer();
    }

    /** The support screen once the stand-in's tickets are in. */
    protected SupportActivity support() {
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        waitFor("the stand-in's tickets", () -> prefs.loadLastTicketUpdateTime() > 0);
        return support;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer of a screen, taps one of its items, and gives the screen it starts. */
    protected <T extends Activity> T fromDrawer(DrawerActivity screen, int item, Class<T> target) {
        screen.getDrawerLayout().openDrawer(GravityCompat.START, false);
        screen.findViewById(item).performClick();
        // The drawer slides closed (Robolectric draws no frames to run the slide).
        screen.getDrawerLayout().closeDrawer(GravityCompat.START, false);
        return open(target);
    }

    /** The screen the app started next, as the system would start it. */
    protected <T extends Activity> T open(Class<T> screen) {
        waitFor(screen.getSimpleName(), () -> (opened = nextStarted()) != null);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /** Taps a view of a screen and gives the class of the screen it starts. */
    protected String started(Activity from, int view) {
        idle();
        from.findViewById(view).performClick();
        return nextStarted().getComponent().getClassName();
    }

    /** The view of the dialog fragment shown under the tag. */
    protected static View dialog(FragmentActivity screen, String tag) {
        idle();
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The texts of the dialog shown last. */
    protected static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? viewTexts(dialog.getWindow().getDecorView()) : "";
    }

    private static String viewTexts(View view) {
        String out = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out += viewTexts(((ViewGroup) view).getChildAt(i));
        }
        return out;
    }
}
