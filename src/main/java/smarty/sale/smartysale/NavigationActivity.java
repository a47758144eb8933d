/*
 * Abstract activity for screens with a bottom navigation bar. Subclasses name the menu item for
 * their section, and a tap on another item calls navigate along with the presenter's
 * canDoUserOperation result. A tap on the current item is published on an RxBus that
 * getBottomNavigationSecondClickAction exposes. The bar is hidden unless a subclass returns true
 * from needBottomNavigation.
 */
package smarty.sale.smartysale;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Observable;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.navigation.BaseNavigationActivity;
import smarty.sale.smartysale.utils.BottomNavigationViewHelper;
import smarty.sale.smartysale.utils.rx.RxBus;

public abstract class NavigationActivity extends BaseNavigationActivity implements NavigationView {

    @InjectPresenter NavigationPresenter presenter;
    protected BottomNavigationView bottomNavigationView;

    private RxBus<Boolean> bottomNavigationSecondClickAction = new RxBus<>();

    public Observable<Boolean> getBottomNavigationSecondClickAction() {
        return bottomNavigationSecondClickAction.toObservable();
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    protected abstract int getNavigationMenuButtonId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        BottomNavigationViewHelper.resizeIcons(bottomNavigationView);

        int buttonId = getNavigationMenuButtonId();
        // 0 means the subclass selects no item. The click runs before the listener below is set,
        // so it only marks the item and does not call navigate.
        if (buttonId != 0) {
            View selectedView = bottomNavigationView.findViewById(buttonId);
            selectedView.performClick(); // программно проставляем на нужный раздел
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (bottomNavigationView.getSelectedItemId() == item.getItemId()) { // Повторное нажатие на текущий раздел
                onSecondBottomNavigationClick();
            }
            else {
                navigate(item.getItemId(), presenter.canDoUserOperation());
            }

            // Returning false leaves the bar's selection unchanged. The item chosen in onCreate
            // stays selected, so only taps on that item count as repeat taps.
            return false;
        });

        if (!needBottomNavigation()) {
            hideBottomNavigation();
        }
    }

    public void showNavigation() {
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    public void hideNavigation() {
        bottomNavigationView.setVisibility(View.GONE);
    }

    /**
     * Defaults to false, so onCreate hides the bar unless a subclass overrides this.
     */
    public boolean needBottomNavigation() { return false; }

    public void hideBottomNavigation() {
        // Same effect as hideNavigation.
        bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public void onSecondBottomNavigationClick() {
        // Emits true to the subscribers of getBottomNavigationSecondClickAction.
        bottomNavigationSecondClickAction.send(true);
    }
}
