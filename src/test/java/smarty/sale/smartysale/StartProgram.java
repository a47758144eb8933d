package smarty.sale.smartysale;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program: `mvn -q test -Dtest=StartProgram` (not in the normal test run, whose
 * surefire includes name only *Test classes). From the launcher against the stand-in server, with
 * the real application, screens and DI, it prints each screen it opens (its class and the texts on
 * it) and saves a picture of it under target/screens/: a first run (the intro, ended by its own
 * "Start" button, then the dashboard), then a later run (straight to the dashboard).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class StartProgram extends AppRun {

    @Test
    public void start() throws Exception {
        // A device has an id of its own (the intro reports the install with it).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Activity intro = show("1-first-run-intro", launch());
        ViewPager pager = intro.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        show("2-first-run-intro-last-page", intro);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View start = pager.getChildAt(i).findViewById(R.id.start);
            if (start.getVisibility() == View.VISIBLE) start.performClick();
        }
        show("3-first-run-dashboard", dashboard(open(nextStarted())));
        show("4-later-run-dashboard", dashboard(launch()));
    }

    /** Starts the program from the launcher; returns the screen the splash opens. */
    private Activity launch() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return open(nextStarted());
    }

    /** The dashboard once its slider and shops have come. */
    private Activity dashboard(Activity dashboard) {
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        waitFor("the dashboard's slider and shops", () -> list.getAdapter().getItemCount() > 1);
        return dashboard;
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Activity show(String name, Activity screen) throws IOException {
        View view = screen.getWindow().getDecorView();
        waitFor("the screen's pictures", () -> !loading(view));
        DisplayMetrics size = screen.getResources().getDisplayMetrics();
        view.measure(makeMeasureSpec(size.widthPixels, EXACTLY), makeMeasureSpec(size.heightPixels, EXACTLY));
        view.layout(0, 0, size.widthPixels, size.heightPixels);
        Bitmap picture = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        view.draw(canvas);
        StringBuilder shown = new StringBuilder();
        onScreen(view, shown);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || dialog.getOwnerActivity() != screen) continue;
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((size.widthPixels - window.getWidth()) / 2f, (size.heightPixels - window.getHeight()) / 2f);
            window.draw(canvas);
            shown.append("--- dialog ").append(dialog.getClass().getName()).append('\n');
            onScreen(window, shown);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\n=== " + screen.getClass().getName() + "  (" + file + ")\n" + shown);
        return screen;
    }

    private static boolean loading(View view) {
        boolean loading = view.isShown() && view instanceof ProgressBar;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            loading |= loading(((ViewGroup) view).getChildAt(i));
        }
        return loading;
    }

    private static void onScreen(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            onScreen(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
