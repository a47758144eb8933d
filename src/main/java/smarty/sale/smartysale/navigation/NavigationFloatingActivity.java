/*
 * Adds a floating-button toolbar to the navigation activity. The FAB reveals the toolbar, and its
 * dashboard, coupons and favorites buttons pass their own view ids to the inherited navigate. The
 * toolbar is hidden again on any touch, any navigation and any configuration change. The class
 * also supplies the layout and container ids used by its base classes.
 */
package smarty.sale.smartysale.navigation;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.widgets.fabToolbarLayout.FABToolbarLayout;

public abstract class NavigationFloatingActivity extends BaseNavigationActivity {

    protected FABToolbarLayout fabToolbarLayout;
    protected FloatingActionButton fab;

    protected ImageButton dashboardButton;
    protected ImageButton couponsButton;
    protected ImageButton favoritesButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fabToolbarLayout = findViewById(R.id.fabtoolbar);
        fab = findViewById(R.id.fabtoolbar_fab);

        dashboardButton = findViewById(R.id.dashboard);
        couponsButton = findViewById(R.id.coupons);
        favoritesButton = findViewById(R.id.favorites);

        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pink)));
        fab.setOnClickListener(view -> fabToolbarLayout.show());

        // The button view ids are the same resource ids that the inherited switch matches, so
        // passing view.getId() selects the right target.
        dashboardButton.setOnClickListener(view -> navigate(view.getId()));
        couponsButton.setOnClickListener(view -> navigate(view.getId()));
        favoritesButton.setOnClickListener(view -> navigate(view.getId()));
    }

    private void navigate(int id) {
        fabToolbarLayout.hide();
        // The presenter's canDoUserOperation supplies the authorization flag, which decides
        // whether favorites opens or the authorization screen is shown.
        navigate(id, mvpBasePresenter.canDoUserOperation());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before any child view receives the event, so a touch anywhere on screen
        // collapses the toolbar.
        fabToolbarLayout.hide();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fabToolbarLayout.hide();
    }


    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_floating;
    }
}
