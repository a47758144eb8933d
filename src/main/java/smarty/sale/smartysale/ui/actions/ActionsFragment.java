/*
 * Builds the coupons screen: a toolbar with a search action, a drawer toggle and a two-page
 * ViewPager of CouponFragments for promo codes and actions. The page to open goes in through
 * newInstance's arguments bundle and is read in onCreateView. The host must be ActionsActivity,
 * because its drawer layout is used. When the presenter reports that user operations are not
 * allowed, the toolbar's navigation button opens authorization instead of the drawer.
 */
package smarty.sale.smartysale.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.enums.CouponsType;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.actions.coupon.CouponFragment;
import smarty.sale.smartysale.ui.authorization.AuthorizationActivity;
import smarty.sale.smartysale.ui.search.SearchActivity;
import smarty.sale.smartysale.utils.Utils;

public class ActionsFragment extends MvpBaseFragment implements ActionsView {

    /**
     * Page indices used by the adapter, by ActionsActivity and by the search action; they must
     * stay between 0 and PAGES_COUNT - 1 to address a page.
     */
    public static final int PROMO_POS = 0;
    public static final int ACTIONS_POS = 1;

    private static final int PAGES_COUNT = 2;

    /**
     * Argument key for the page to open, written by newInstance and read in onCreateView.
     */
    private static final String CURRENT_ITEM = "CURRENT_ITEM";

    @InjectPresenter
    ActionsPresenter presenter;

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.coupons_toolbar) Toolbar toolbar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Top padding equal to the status bar height puts the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        toolbar.inflateMenu(R.menu.search_toolbar_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            switch(item.getItemId()) {
                case R.id.search_icon: {
                    // Search always opens with ACTIONS_POS, whichever page is showing.
                    SearchActivity.startActivity(getActivity(), ACTIONS_POS);
                    return true;
                }
                default: {
                    return false;
                }
            }
        });
        // A limit of PAGES_COUNT keeps both pages alive, so neither is recreated on swipe.
        viewPager.setOffscreenPageLimit(PAGES_COUNT);
        viewPager.setAdapter(new ActionsViewPagerAdapter(this, getChildFragmentManager()));

        // getArguments is null unless the fragment was made through newInstance, so a plain
        // constructor call fails here; a missing key falls back to the promo-code page.
        viewPager.setCurrentItem(getArguments().getInt(CURRENT_ITEM, PROMO_POS));

        // The cast throws if the host activity is not an ActionsActivity.
        DrawerLayout drawerLayout = ((ActionsActivity) getActivity()).getDrawerLayout();
        ActionBarDrawerToggle mDrawerToggle =
                new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // Set after the toggle is built, so this listener replaces the toggle's navigation click
        // handling and sends the user to authorization rather than opening the drawer.
        if(!presenter.canDoUserOperation()) {
            toolbar.setNavigationOnClickListener(navigationClickListener -> {
                startActivity(AuthorizationActivity.getIntent(getActivity()));
            });
        }
        return root;
    }


    public static ActionsFragment newInstance(int currentItem) {
        Bundle arguments = new Bundle();
        arguments.putInt(CURRENT_ITEM, currentItem);
        ActionsFragment fragment = new ActionsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_coupons;
    }


    @Override
    protected int getProgressID() {
        return 0;
    }


    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_actions);
    }


    @Override
    public void showProgress() {

    }


    @Override
    public void hideProgress() {

    }


    /**
     * Keeps the outer fragment only to read the string resources for page titles.
     */
    private static class ActionsViewPagerAdapter extends FragmentPagerAdapter {

        private Fragment fragment;


        ActionsViewPagerAdapter(Fragment fragment, FragmentManager fm) {
            super(fm);
            this.fragment = fragment;
        }


        @Override
        public Fragment getItem(int position) {
            // Only PROMO_POS gets promo codes; every other position, ACTIONS_POS included, gets
            // the actions list.
            switch(position) {
                case PROMO_POS: {
                    return CouponFragment.getInstance(CouponsType.PROMOCODES);
                }
                default: {
                    return CouponFragment.getInstance(CouponsType.ACTIONS);
                }
            }
        }


        @Override
        public CharSequence getPageTitle(int position) {
            switch(position) {
                case PROMO_POS: {
                    return fragment.getString(R.string.promoCodes);
                }
                case ACTIONS_POS: {
                    return fragment.getString(R.string.salesAndActions);
                }
                default: {
                    return fragment.getString(R.string.increasedCashback);
                }
            }
        }


        @Override
        public int getCount() {
            return PAGES_COUNT;
        }
    }
}
