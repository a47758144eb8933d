/*
 * Shows the paged list of referrals: it sets up the toolbar with the referral count in its title,
 * fills a RecyclerView through ReferralsListAdapter and asks the presenter for the first page.
 * Scrolling to the end asks for the next page. The presenter answers through showProgress,
 * hideProgress and addReferralsInAdapter, which add or remove the adapter's loading item and
 * append each new page.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.ReferralModel;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;

public class ReferralsListFragment extends MvpBaseFragment implements ReferralsListView {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.referrals) RecyclerView referrals;

    @InjectPresenter ReferralsListPresenter presenter;

    /**
     * Set in onCreateView; every view callback below uses it.
     */
    ReferralsListAdapter referralsListAdapter;

    private final static String REFERRALS_COUNT_KEY = "referralsCount";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The cast ties this fragment to ReferralsListActivity, whose action bar it takes over.
        ReferralsListActivity activity = (ReferralsListActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The up arrow closes the hosting activity.
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        // The title is formatted from the count passed in through newInstance.
        toolbar.setTitle(getString(R.string.myReferrals, getArguments().getInt(REFERRALS_COUNT_KEY)));
        final LinearLayoutManager referralsLayoutManager = new LinearLayoutManager(getActivity());
        referrals.setHasFixedSize(true);
        referrals.setLayoutManager(referralsLayoutManager);
        referralsListAdapter = new ReferralsListAdapter(getActivity(), new ArrayList<>());
        referrals.setAdapter(referralsListAdapter);
        // Asks for the next page once the last item is on screen: first visible 15 with 6 visible
        // and 20 items gives 21 >= 20. The presenter ignores calls while a request runs or after
        // the last page, so repeated scroll events send no extra requests.
        referrals.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = referralsLayoutManager.getChildCount();
                int totalItemCount = referralsLayoutManager.getItemCount();
                int firstVisibleItemPos = referralsLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPos + visibleItemCount >= totalItemCount) {
                    presenter.loadNextPage();
                }
            }
        });
        // Loads the first page right away.
        presenter.loadNextPage();
        return rootView;
    }

    @Override
    public void showProgress() {
        referralsListAdapter.addLoading();
    }

    @Override
    public void hideProgress() {
        // Removes only when the loading item is last, so a second hide does nothing.
        if(referralsListAdapter.lastItemIsLoading()) {
            referralsListAdapter.removeLoading();
        }
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_referrals);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_referrals_list;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }


    public static ReferralsListFragment newInstance(final int referralsCount) {
        final Bundle args = new Bundle();
        args.putInt(REFERRALS_COUNT_KEY, referralsCount);
        final ReferralsListFragment fragment = new ReferralsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addReferralsInAdapter(List<ReferralModel> referrals) {
        // Drops the loading item first so the new referrals follow the real rows rather than it.
        if(referralsListAdapter.lastItemIsLoading()) {
            referralsListAdapter.removeLoading();
        }
        referralsListAdapter.addReferrals(referrals);
    }

}
