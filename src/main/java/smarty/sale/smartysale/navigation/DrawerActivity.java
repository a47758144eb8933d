/*
 * Base activity that owns the DrawerLayout and republishes drawer and user events on RxBus
 * streams, which other components reach through the getters. onCreate looks up the drawer and
 * installs a listener that reports opens and closes of the navigationFragment drawer only.
 * initUser and refreshNewTicketsMessages forward their callback values onto their buses, and a
 * back press closes an open drawer before it leaves the screen.
 */
package smarty.sale.smartysale.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalsalin.sale.smartysale.model.user.User;

import io.reactivex.Observable;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.dashboard.DashboardFragment;
import smarty.sale.smartysale.ui.search.SearchActivity;
import smarty.sale.smartysale.utils.rx.RxBus;

public abstract class DrawerActivity extends MvpBaseActivity implements DashboardFragment.Callbacks {

    /**
     * Each bus carries one kind of event. The Boolean buses only ever send true, so a subscriber
     * treats the emission itself as the signal.
     */
    private RxBus<Boolean> onNavigationDrawerOpenedAction = new RxBus<>();
    private RxBus<Boolean> onNavigationDrawerClosedAction = new RxBus<>();
    private RxBus<Integer> onRefreshNewTicketsMessages = new RxBus<>();
    private RxBus<User> onInitUser = new RxBus<>();

    protected DrawerLayout drawerLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout in place after super.onCreate must contain drawer_layout, because every other
        // method here uses drawerLayout without a null check.
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.requestDisallowInterceptTouchEvent(true);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Filtering by view id keeps any other drawer from firing the navigation open and
                // close streams.
                if (drawerView.getId() == R.id.navigationFragment) {
                    onNavigationDrawerOpenedAction.send(true);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (drawerView.getId() == R.id.navigationFragment) {
                    onNavigationDrawerClosedAction.send(true);
                }
            }


            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void initUser(User user) {
        onInitUser.send(user);
    }

    @Override
    public void onBackPressed() {
        // The start drawer is checked before the end one, so if both are open one back press
        // closes only the start drawer. The activity goes back only when neither drawer is open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
            // needAnimation returns true here, so the default exit animation plays unless a
            // subclass overrides it to return false.
            if (!needAnimation()) {
                overridePendingTransition(0, 0);
            }
        }
    }


    public void unlockDrawer(int gravity) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, gravity);
    }

    public void disableDrawer(int gravity) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gravity);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public void closeNavigationDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
    }

    public boolean needAnimation() {
        return true;
    }

    public Observable<User> getOnInitUser() {
        return onInitUser.toObservable();
    }

    @Override
    public void onSearchClick() {
        SearchActivity.startActivity(this, 0);
    }

    @Override
    public void refreshNewTicketsMessages(Integer newTicketsMessages) {
        super.refreshNewTicketsMessages(newTicketsMessages);
        // The superclass handling runs first, then the same count is re-emitted for stream
        // subscribers.
        onRefreshNewTicketsMessages.send(newTicketsMessages);
    }

    public Observable<Boolean> getOnDrawerOpenedAction() {
        return onNavigationDrawerOpenedAction.toObservable();
    }

    public Observable<Boolean> getOnDrawerClosedAction() {
        return onNavigationDrawerClosedAction.toObservable();
    }

    public Observable<Integer> getOnRefreshNewTicketsMessages() {
        return onRefreshNewTicketsMessages.toObservable();
    }
}
