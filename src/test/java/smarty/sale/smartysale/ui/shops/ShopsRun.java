package smarty.sale.smartysale.ui.shops;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;
import com.dalsalin.sale.smartysale.preferences.PrefStorageImpl;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.robolectric.Robolectric;

import smarty.sale.smartysale.AppRun;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.utils.Utils;

/** The catalogue's jobs: a user as the login screen stores one, and a look at the stand-in's state. */
public abstract class ShopsRun extends AppRun {

    protected static final String DEMO = Utils.getAuthorizationHeader("demo@example.com", "demo1234");

    protected PrefStorage prefs() {
        return new PrefStorageImpl(app);
    }

    /** What a sign-in as the demo user (id 1) stores, after the intro was seen. */
    protected void signIn() {
        User user = new User();
        user.setId(1);
        prefs().saveUser(user);
        prefs().saveHeader(DEMO);
        prefs().saveAuthType(AuthType.LOGIN);
        prefs().setFirstLoadingIsCompleted(false);
        prefs().setIsFirstAnimateShown(true);
    }

    protected void guest() {
        prefs().saveAuthType(AuthType.GUEST);
        prefs().setIsFirstAnimateShown(true);
    }

    /** The dashboard once it shows its shops (they are then stored). */
    protected DashboardActivity dashboard() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor("the dashboard's shops", () -> texts(activity).contains("Tech World") && prefs().getFirstLoadingIsCompleted());
        nextStarted();
        return activity;
    }

    /** The stand-in's answer to a GET as the demo user. */
    protected static String get(String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestProperty("Authorization", "Basic " + DEMO);
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The ids of the demo user's favourite shops at the stand-in. */
    protected static Set<Integer> standInFavourites() {
        Set<Integer> ids = new TreeSet<>();
        for (JsonElement shop : JsonParser.parseString(get("api/app/v1/shops")).getAsJsonObject().getAsJsonArray("shops")) {
            if (shop.getAsJsonObject().get("favorite").getAsInt() == 1) ids.add(shop.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    /** The last click through to a shop the stand-in got: "shopId" or "shopId/couponId". */
    protected static String lastClick() {
        synchronized (server) {
            List<String> log = server.store().clickLog();
            return log.get(log.size() - 1);
        }
    }

    /** A list of the stand-in's live data (to take away or add to what the seed has). */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> seed(String name) throws Exception {
        Field data = server.store().getClass().getDeclaredField("data");
        data.setAccessible(true);
        Object value = data.get(server.store());
        Field list = value.getClass().getDeclaredField(name);
        list.setAccessible(true);
        return (List<T>) list.get(value);
    }

    /** Sets a field of one of the stand-in's records. */
    protected static void set(Object record, String name, Object value) throws Exception {
        Field field = record.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(record, value);
    }

    /** Adds to the stand-in a copy of its coupon 11 (Fashion Hub's) with a new id and title. */
    protected static void addCoupon(int id, String title) throws Exception {
        Object like = seed("coupons").get(0);
        java.lang.reflect.Constructor<?> make = like.getClass().getDeclaredConstructor();
        make.setAccessible(true);
        Object coupon = make.newInstance();
        for (Field field : like.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            field.set(coupon, field.get(like));
        }
        set(coupon, "id", id);
        set(coupon, "title", title);
        seed("coupons").add(coupon);
    }

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    protected static void click(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Every text shown under the view, one a line. */
    protected static String textsOf(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** A pull on the list, as the swipe-refresh layout reports it. */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The first shown view under root whose text is the given one. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's swipe by dx across the middle of the view. */
    protected static void swipe(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f - dx / 2;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y, 0));
    }
}
