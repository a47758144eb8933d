/*
 * Drives one first launch under Robolectric. It starts the splash screen from the launcher intent,
 * builds the intro from the intent the splash started, pages to the last intro page and clicks its
 * visible start button, then builds the dashboard from the next started intent. When the list has
 * filled, it scrolls through it, collects every shown text, and checks for four shop titles and
 * the absence of the load-error text.
 */
package smarty.sale.smartysale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.intro.IntroActivity;
import smarty.sale.smartysale.ui.splash.SplashActivity;

/**
 * The start command's run (StartProgram): from the launcher through the intro to the dashboard.
 */
public class StartTest extends AppRun {

    @Test
    public void aFirstRunEndsTheIntroByItsButtonAndTheDashboardListsTheStandInsShops() {
        Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Robolectric records started activities without launching them, so each next screen is
        // built from the recorded intent.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, nextStarted()).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // The pager keeps pages near the current one as children, so every child is searched and
        // only the visible start button is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View start = pager.getChildAt(i).findViewById(R.id.start);
            if (start.getVisibility() == View.VISIBLE) start.performClick();
        }

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, nextStarted()).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        // Polls the main looper for up to 10 s until the adapter holds more than one item.
        waitFor("the shops", () -> list.getAdapter().getItemCount() > 1);
        StringBuilder shown = new StringBuilder(texts(dashboard));
        // RecyclerView lays out only visible rows, so texts are gathered after each page-height
        // scroll until it cannot move down; repeats do no harm because only presence is checked.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight());
            shown.append(texts(dashboard));
        }
        for (String shop : new String[]{"Tech World", "Fashion Hub", "Travel Go", "Book Corner"}) {
            assertTrue(shop, shown.indexOf(shop) >= 0);
        }
        assertFalse("a failed load", shown.indexOf("Could not load shops") >= 0);
    }
}
