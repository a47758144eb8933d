/*
 * Hosts the coupons screen in the navigation activity, picks its starting page from the launching
 * intent and marks the coupons button in the bottom navigation.
 */
package smarty.sale.smartysale.ui.actions;

import android.content.Intent;
import android.net.Uri;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.NavigationActivity;
import smarty.sale.smartysale.R;

public class ActionsActivity extends NavigationActivity {

    @Override
    protected Fragment startFragment() {
        return ActionsFragment.newInstance(currentPosFrom(getIntent()));
    }


    /**
     * Defaults to the promo-code page; only a VIEW intent whose URI text contains "coupons" gives
     * ACTIONS_POS (1), while any other action, missing data or a null intent gives PROMO_POS (0).
     */
    private int currentPosFrom(Intent appLinkIntent) {
        int pos = ActionsFragment.PROMO_POS;
        if (appLinkIntent != null) {
            String appLinkAction = appLinkIntent.getAction();
            Uri appLinkData = appLinkIntent.getData();
            if (Intent.ACTION_VIEW.equals(appLinkAction)
                    && appLinkData != null && appLinkData.toString().contains("coupons")) {
                pos = ActionsFragment.ACTIONS_POS;
            }
        }
        return pos;
    }


    @Override
    public boolean needAnimation() {
        return false;
    }


    @Override
    public boolean needBottomNavigation() {
        return true;
    }


    @Override
    protected int getNavigationMenuButtonId() {
        return R.id.coupons;
    }


    public DrawerLayout getBaseDrawerLayout() {
        return this.getDrawerLayout();
    }

}
