package smarty.sale.smartysale.ui.authorization;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;

/**
 * Sign-in screens as their user works them: typing, tapping, and what the stand-in then knows.
 */
public abstract class AuthRun extends AppRun {

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the code into the five boxes of the code screen and confirms it. */
    protected static void enterCode(Activity screen, String code) {
        int[] boxes = {R.id.first_number, R.id.second_number, R.id.third_number, R.id.fourth_number, R.id.fifth_number};
        for (int i = 0; i < boxes.length; i++) type(screen, boxes[i], code.substring(i, i + 1));
        tap(screen, R.id.confirm_button);
    }

    /** Starts the screen a started intent names, as the system would. */
    protected static <T extends Activity> T open(Class<T> screen, Intent started) {
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The next screen started, waited for. */
    protected Intent started(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The message of the error dialog the screen shows, waited for. */
    protected String shownError(FragmentActivity screen) {
        waitFor("an error dialog", () -> screen.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG);
        return dialog.requireArguments().getString("message");
    }

    /** What the stand-in's cabinet/profile answers to a stored Basic header: the body, or the status when refused. */
    protected static String profileFor(String header) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/app/v1/cabinet/profile").openConnection();
        http.setRequestProperty("Authorization", "Basic " + header);
        if (http.getResponseCode() != 200) return "HTTP " + http.getResponseCode();
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
