package smarty.sale.smartysale.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.model.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.utils.Utils;

/** A signed-in user's run of the app, and a look at the stand-in's state as that user. */
public abstract class AccountRun extends AppRun {

    /** What signing in and the first profile load store: header, auth type, country and the user. */
    protected void signIn(String login, String password) throws Exception {
        prefs.saveHeader(Utils.getAuthorizationHeader(login, password));
        prefs.saveAuthType(AuthType.LOGIN);
        prefs.saveCountry("UA");
        prefs.saveUser(new Gson().fromJson(call("GET", "profile", null), User.class));
    }

    /** A cabinet call with the stored header and a JSON or form body: its answer, or null for an error. */
    protected JsonElement call(String method, String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/app/v1/cabinet/" + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Basic " + prefs.getHeader());
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (http.getResponseCode() >= 400) return null;
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            in.transferTo(answer);
            return JsonParser.parseString(answer.toString("UTF-8"));
        }
    }

    /** A tap: ButterKnife takes one click per turn of the main loop, so the loop runs first. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** A finger's tap on a control, given to the row that holds it (as the screen hands it on). */
    protected static void tap(View control) {
        ViewGroup row = (ViewGroup) control.getParent();
        float x = control.getLeft() + control.getWidth() / 2f;
        float y = control.getTop() + control.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A pull down a list: the gesture sets the spinner going and its settling animation, which
     * Robolectric does not draw, calls the list's refresh listener at its end.
     */
    protected static void pull(SwipeRefreshLayout list) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        list.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
    }

    /** The message of the message dialog shown, or null. */
    protected static String message(FragmentActivity activity) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.TAG);
        Dialog dialog = fragment == null ? null : fragment.getDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
