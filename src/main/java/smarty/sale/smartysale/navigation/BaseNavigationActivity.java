/*
 * Turns a navigation menu choice into a screen switch: navigate maps a menu item id to one of the
 * static start helpers, and each helper launches its target with FLAG_ACTIVITY_REORDER_TO_FRONT
 * and a zero transition, so an existing instance is brought forward without animation. Favorites
 * is gated on the caller-supplied authorization flag and falls back to the authorization screen,
 * and onNewIntent repeats the zero transition when an instance is reused.
 */
package smarty.sale.smartysale.navigation;

import android.app.Activity;
import android.content.Intent;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.actions.ActionsActivity;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.favorites.FavoritesActivity;

public abstract class BaseNavigationActivity extends DrawerActivity {

    /**
     * Ids other than coupons, dashboard and favorites fall through the switch and do nothing. The
     * authorization screen is started with a plain startActivity, so it keeps the default flags
     * and animation.
     */
    protected void navigate(int menuItemId, boolean isAuthorized) {
        switch (menuItemId) {
            case R.id.coupons:
                startActionsActivity(this);
                break;
            case R.id.dashboard:
                startDashboardActivity(this);
                break;
            case R.id.favorites:
                if (isAuthorized) {
                    startFavoritesActivity(this);
                } else {
                    Intent intent = AuthorizationActivity.getIntent(this);
                    startActivity(intent);
                }
                break;
        }
    }

    public static void startDashboardActivity(Activity activity) {
        Intent i = new DashboardActivity.IntentBuilder(activity)
                .build();
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(i);
        activity.overridePendingTransition(0, 0);
    }

    @Deprecated
    public static void startShopsActivity(Activity activity) {
        startDashboardActivity(activity);
    }

    public static void startActionsActivity(Activity activity) {
        startActivity(activity, ActionsActivity.class);
    }

    public static void startFavoritesActivity(Activity activity) {
        startActivity(activity, FavoritesActivity.class);
    }

    private static void startActivity(Activity activity, Class<?> activityClass) {
        Intent i = new Intent(activity, activityClass);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(i);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(0, 0);
    }
}
