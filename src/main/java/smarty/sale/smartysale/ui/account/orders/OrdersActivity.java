/*
 * Orders screen with a toolbar holding a drawer toggle and menu, three tabs of OrdersFragment
 * pages for all, own and friends' orders, and an all-time cashback strip. onCreate injects storage
 * and the event hub, binds views, builds the toolbar, then attaches the pager and restores the
 * last chosen tab from storage. Fragments report back through the Callbacks and ToolbarCallbacks
 * methods to set the title, toggle the archive-all item, record the chosen area and pass cashback
 * totals to display. The archive-all confirmation is broadcast to listeners through OrdersEvents
 * rather than handled here.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import java.util.Map;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.ConfirmDialog;
import smarty.sale.smartysale.navigation.NavigationFloatingActivity;
import smarty.sale.smartysale.state.orders.AllOrdersState;
import smarty.sale.smartysale.state.orders.FriendsOrdersState;
import smarty.sale.smartysale.state.orders.MyOrdersState;
import smarty.sale.smartysale.ui.account.orders.archive.ArchiveOrdersActivity;
import smarty.sale.smartysale.ui.account.orders.where.WhereMyOrderActivity;
import smarty.sale.smartysale.utils.Utils;

public class OrdersActivity extends NavigationFloatingActivity
        implements OrdersFragment.Callbacks, OrdersFragment.ToolbarCallbacks {
    @BindView(R.id.orders_ViewPager)
    ViewPager ordersViewPager;
    @BindView(R.id.orders_Toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_tabs)
    TabLayout tabLayout;
    @BindView(R.id.allTimeCashback_LinearLayout)
    LinearLayout allTimeCashbackContainer;
    @BindView(R.id.allTimeCashback)
    TextView allTimeCashback;
    @BindView(R.id.cashBackContainer_LinearLayout)
    LinearLayout cashBackContainer;

    @Inject
    PrefStorage storage;

    @Inject
    OrdersEvents ordersEvents;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_floating_orders;
    }

    @Override
    protected int getContainerId() {
        // Returns the parent's container id unchanged.
        return super.getContainerId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate but before storage or ordersEvents are used below.
        BaseApplication.getAppComponent().inject(this);

        // Binding fills the @BindView fields that initToolbar and the pager setup below
        // dereference, so it must come first.
        ButterKnife.bind(this);

        initToolbar();
        // With three pages, a limit of 2 keeps every page alive whichever tab is current, so
        // switching tabs does not rebuild fragments.
        ordersViewPager.setOffscreenPageLimit(2);
        ordersViewPager.setAdapter(new OrdersViewPagerAdapter(getSupportFragmentManager()));
        // Restores the position saved by onAreaChosen, which stores an Order.Area ordinal, so area
        // ordinals are taken to match page positions 0 to 2.
        ordersViewPager.setCurrentItem(storage.getLastOrdersPos());
        tabLayout.setupWithViewPager(ordersViewPager);
    }

    private void initToolbar() {
        // Pads the top by Utils.getStatusBarHeight so the toolbar content sits below that height.
        toolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        // Setting toolbar items
        toolbar.inflateMenu(R.menu.orders_menu);
        // Returning true marks the click consumed; any other id returns false so the click is left
        // unhandled here.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.go_to_archive:
                    handleToArchiveClick();
                    return true;
                case R.id.archive_all_orders:
                    ConfirmDialog.newBuilder()
                            .setTitle(R.string.areYouSure)
                            .setPositiveButtonText(R.string.yes)
                            .setNegativeButtonText(R.string.cancel)
                            .setPositiveListener(() -> ordersEvents.notifyListeners(listener -> {
                                listener.archiveAllOrders();
                                return null;
                            }))
                            .build()
                            .show(this);
                    return true;
                case R.id.where_my_order_item:
                    findMyOrder();
                    return true;
                default:
                    return false;
            }
        });

        // drawerLayout comes from the parent activity; the toggle ties the toolbar's navigation
        // button to the drawer, and syncState sets the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.menu_open, R.string.menu_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    public void handleToArchiveClick() {
        startActivity(new Intent(this, ArchiveOrdersActivity.class));
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setArchiveAllVisible(boolean visible) {
        // The id must exist in orders_menu, since findItem returns null for an unknown id and
        // setVisible would then throw.
        toolbar.getMenu().findItem(R.id.archive_all_orders).setVisible(visible);
    }

    @Override
    public void findMyOrder() {
        startActivity(new Intent(this, WhereMyOrderActivity.class));
    }

    @Override
    public void onAreaChosen(Order.Area area) {
        // For example, an area with ordinal 1 makes the screen reopen on the second page, my
        // orders, next time.
        storage.setLastOrdersPos(area.ordinal());
    }

    @Override
    public void onCashBacksLoaded(Map<String, String> cashBacks) {
        invalidateAllTimeCashback(cashBacks);
    }

    private void invalidateAllTimeCashback(Map<String, String> cashBacks) {
        // A null or empty map hides the whole strip; otherwise the items are rebuilt from scratch.
        if (cashBacks == null || cashBacks.isEmpty()) {
            allTimeCashbackContainer.setVisibility(View.GONE);
        } else {
            allTimeCashbackContainer.setVisibility(View.VISIBLE);
            cashBackContainer.removeAllViews();
            // The flag turns true after the first item, so every item after the first gets the
            // divider background; with two entries, only the second shows line_vertical.
            boolean firstItem = false;
            // Items appear in the map's own iteration order.
            for (Map.Entry<String, String> entry : cashBacks.entrySet()) {
                // Inflating with attachToRoot false gives the item the container's layout params
                // while leaving the explicit addView below to attach it.
                final View cashBackItem = LayoutInflater.from(this)
                        .inflate(R.layout.order_cashback_item, cashBackContainer, false);

                TextView cashBackCurrency = cashBackItem.findViewById(R.id.cashBack_currency);
                TextView cashBackValue = cashBackItem.findViewById(R.id.cashBack_value);

                if (firstItem) {
                    cashBackItem.setBackgroundResource(R.drawable.line_vertical);
                }
                if (!firstItem) {
                    firstItem = true;
                }
                cashBackCurrency.setText(entry.getKey());
                cashBackValue.setText(entry.getValue());
                cashBackContainer.addView(cashBackItem);
            }
            allTimeCashbackContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem only
     * when a position has none, so each call builds a fragment with a fresh state object.
     */
    private class OrdersViewPagerAdapter extends FragmentPagerAdapter {

        OrdersViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 are explicit; any other position, in practice 2, gives the friends
            // page, matching the titles in getPageTitle.
            switch (position) {
                case 0:
                    return OrdersFragment.newInstance(new AllOrdersState());
                case 1:
                    return OrdersFragment.newInstance(new MyOrdersState());
                default:
                    return OrdersFragment.newInstance(new FriendsOrdersState());
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.allOrders);
                case 1:
                    return getString(R.string.myOrders);
                default:
                    return getString(R.string.friendsOrders);
            }
        }

        @Override
        public int getCount() {
            // Must match the three cases handled by getItem and getPageTitle.
            return 3;
        }
    }
}
