/*
 * Drives the dashboard's dialog that asks a new user about themselves, end to end inside the
 * activity, using helpers and fields from AuthRun. A user with id 4 is stored along with a login
 * header, so the dashboard opens as signed in. Its intent asks for extra info, and the dialog is
 * looked for once the first load is done. The test fills in the name, last name and birthday,
 * saves, and checks both the stored user and the profile the server now holds. It then reopens the
 * dashboard and dismisses the dialog with the not-now button.
 */
package smarty.sale.smartysale.dialogs.tellAboutYourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.authorization.AuthRun;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * Telling about oneself on the dashboard right after sign-up (J53).
 */
public class TellAboutYourselfTest extends AuthRun {

    /**
     * Polls until the dashboard has attached the dialog under its tag, then returns that instance
     * so the caller can reach its views.
     */
    private TellAboutYourselfDialog askedOn(DashboardActivity dashboard) {
        waitFor("the question", () -> dashboard.getSupportFragmentManager().findFragmentByTag(TellAboutYourselfDialog.TAG) != null);
        return (TellAboutYourselfDialog) dashboard.getSupportFragmentManager().findFragmentByTag(TellAboutYourselfDialog.TAG);
    }

    @Test
    public void nameLastNameAndBirthdayGoToTheProfileAndNotNowCloses() throws Exception {
        User user = new User();
        user.setId(4);
        prefs.saveUser(user);
        prefs.saveHeader(Utils.getAuthorizationHeader("taras@example.com", "taras123"));
        prefs.saveAuthType(AuthType.LOGIN);
        DashboardActivity dashboard = open(DashboardActivity.class,
                new DashboardActivity.IntentBuilder(app).withClearTask().requestAddInfo().build());
        // The dialog is looked up only after preferences mark the first load complete, which
        // happens once the profile has arrived.
        waitFor("the dashboard's first load, with the profile", prefs::getFirstLoadingIsCompleted);
        TellAboutYourselfDialog dialog = askedOn(dashboard);

        ((EditText) dialog.requireView().findViewById(R.id.what_is_your_name)).setText("Taras");
        ((EditText) dialog.requireView().findViewById(R.id.your_last_name)).setText("Shevchenko");
        dialog.requireView().findViewById(R.id.choose_birthday_LinearLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Android date pickers count months from zero, so 2 is March and the server profile is
        // expected to carry birth_month 3.
        picker.updateDate(1990, 2, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's callback posted to the main looper, so the chosen date reaches the
        // dialog before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.save).performClick();

        waitFor("the dialog to close", () -> dashboard.getSupportFragmentManager().findFragmentByTag(TellAboutYourselfDialog.TAG) == null);
        assertEquals("Taras", prefs.getUser().getName());
        String profile = profileFor(prefs.getHeader());
        assertTrue(profile, profile.contains("\"name\":\"Taras\"") && profile.contains("\"lastname\":\"Shevchenko\""));
        assertTrue(profile, profile.contains("\"birth_day\":14") && profile.contains("\"birth_month\":3")
                && profile.contains("\"birth_year\":1990"));

        DashboardActivity again = open(DashboardActivity.class,
                new DashboardActivity.IntentBuilder(app).withClearTask().requestAddInfo().build());
        // Not now must send nothing: the server profile still carries the name saved in the first
        // half.
        askedOn(again).requireView().findViewById(R.id.not_now).performClick();
        waitFor("the dialog to close", () -> again.getSupportFragmentManager().findFragmentByTag(TellAboutYourselfDialog.TAG) == null);
        assertTrue("nothing sent", profileFor(prefs.getHeader()).contains("\"name\":\"Taras\""));
    }
}
