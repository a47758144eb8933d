/*
 * Hosts a search screen: a text field in the toolbar sits over a two-tab pager of shop and coupon
 * results. Each change to the text field is pushed through searchBus, and tabs subscribe to it
 * through getSearchBus. An empty field hides the pager and shows a transparent view that closes
 * the screen when tapped. startActivity picks the opening tab through an intent extra, and
 * onCreate binds the views before it wires the toolbar, pager, text listener and the app bar's
 * slide-in.
 */
package smarty.sale.smartysale.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.search.coupon.CouponSearchFragment;
import smarty.sale.smartysale.ui.search.shop.ShopSearchFragment;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxBus;

public class SearchActivity extends MvpBaseActivity {
    /**
     * Tab indexes that match the order in which setupViewPager adds fragments: shops first, then
     * coupons.
     */
    public static final int SHOP_START_POS = 0;
    public static final int COUPON_START_POS = 1;
    /**
     * Intent extra key that holds the tab index to open; onCreate reads it and falls back to
     * SHOP_START_POS.
     */
    private static final String START_POS = "start_pos";
    /**
     * Serves as both the delay before the app bar slides in and the length of the slide, so the
     * bar is in place after about 600 ms.
     */
    private static final int APP_BAR_SHOWN_MILLIS = 300;
    /**
     * Fragments read search text through getSearchBus; only non-empty text is sent.
     */
    RxBus<String> searchBus = new RxBus<>();
    @BindView(R.id.transparent_view)
    View transparentView;
    @BindView(R.id.search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.search_viewPager)
    ViewPager viewPager;
    @BindView(R.id.search_appBar)
    AppBarLayout appBar;
    @BindView(R.id.search_editText)
    EditText searchEditText;
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the results pager and sends the text. Clearing the field hides
            // the pager and reveals the transparent view without sending anything, so subscribers
            // keep their last search.
            if (!Utils.isEmpty(s.toString())) {
                viewPager.setVisibility(View.VISIBLE);
                transparentView.setVisibility(View.INVISIBLE);
                searchBus.send(s.toString());
            } else {
                viewPager.setVisibility(View.INVISIBLE);
                transparentView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void noEditTextClick(MotionEvent ev) {
    }

    @Override
    protected Fragment startFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound field below is used, because the view fields stay null until
        // they are bound.
        ButterKnife.bind(this);
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.cross_white_light);
        }
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // If the extra is missing, the shop tab (index 0) opens.
        setupViewPager(viewPager, getIntent().getIntExtra(START_POS, SHOP_START_POS));
        // Called after the adapter is set, so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        searchEditText.addTextChangedListener(searchWatcher);
        transparentView.setOnClickListener(view -> finish());
        animationAppBarDown(appBar);
    }

    private void animationAppBarDown(final AppBarLayout appBar) {
        new CountDownTimer(APP_BAR_SHOWN_MILLIS, 1) {

            // Ticks every millisecond and keeps the bar moved up by its own height, so it stays
            // off screen even if its height is only known after layout during the 300 ms.
            public void onTick(long millisUntilFinished) {
                appBar.setTranslationY(-appBar.getHeight());
            }

            public void onFinish() {
                // After the delay, the bar slides from above back into place over 300 ms.
                appBar.animate().translationY(0).setDuration(APP_BAR_SHOWN_MILLIS).start();
            }
        }.start();
    }

    private void setupViewPager(ViewPager viewPager, int startPos) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(ShopSearchFragment.newInstance(), getString(R.string.shops));
        adapter.addFragment(CouponSearchFragment.newInstance(), getString(R.string.actions));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPos);
    }

    public static void startActivity(Activity activity, int startPos) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(START_POS, startPos);
        activity.startActivity(intent);
        // Zero enter and exit animations open the screen with no window transition; onPause does
        // the same when leaving.
        activity.overridePendingTransition(0, 0);
    }

    public Observable<String> getSearchBus() {
        return searchBus.toObservable();
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * Holds fragments and titles in two lists that addFragment keeps in step, so index i gives
     * both the page and its tab title.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
