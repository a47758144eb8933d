/*
 * Shows the user's payout history as a paged, filterable list. The fragment sets up the toolbar, a
 * RecyclerView with PayoutsHistoryAdapter and a swipe-refresh control, and passes user actions to
 * PayoutsHistoryPresenter: the adapter's filter choice calls filterPayouts, pull-to-refresh calls
 * loadNextPage(true), and scrolling to the end calls loadNextPage(false). The presenter answers
 * through the PayoutsHistoryView methods below, which replace, append or clear the adapter rows
 * and add or remove its trailing loading row. isInited keeps scroll paging off until the first
 * full list has arrived.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.PayoutModel;
import com.dalsalin.sale.smartysale.model.enums.ScreenIdentifier;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.ui.account.help.HelpActivity;
import smarty.sale.smartysale.ui.tip.TipFragment;
import smarty.sale.smartysale.utils.Utils;

public class PayoutsHistoryFragment extends TipFragment implements PayoutsHistoryView {

    /**
     * Key in this fragment's own argument Bundle, separate from the activity's intent extra.
     */
    private static final String NEED_CASH_BACK_MESSAGE_KEY = "needCashBackMessage";

    /**
     * Moxy fills this through PayoutsHistoryFragment$$PresentersBinder, which assigns the field by
     * name.
     */
    @InjectPresenter
    PayoutsHistoryPresenter payoutHistoryPresenter;
    private PayoutsHistoryAdapter payoutsAdapter;

    @BindView(R.id.noPayouts)
    TextView noPayouts;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.payoutsContainer)
    RecyclerView payoutsContainer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tipContainer)
    FrameLayout tipContainer;

    /**
     * Stays false until refreshPayouts first runs. Until then the scroll listener asks for no
     * pages, so paging cannot start before page one has filled the list.
     */
    private boolean isInited;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_payouts_history;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    public static PayoutsHistoryFragment newInstance(boolean needCashBackMessage) {
        PayoutsHistoryFragment fragment = new PayoutsHistoryFragment();
        Bundle args = new Bundle();
        args.putBoolean(NEED_CASH_BACK_MESSAGE_KEY, needCashBackMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ScreenIdentifier getScreenIdentifier() {
        return ScreenIdentifier.PAYOUTS;
    }

    @Override
    public FrameLayout getTipContainer() {
        return tipContainer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The host must be a PayoutsHistoryActivity, or this cast throws ClassCastException.
        PayoutsHistoryActivity activity = (PayoutsHistoryActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Without this, onCreateOptionsMenu is not called and the withdrawal_menu help icon
        // handled below never appears.
        setHasOptionsMenu(true);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() != R.id.help_support_icon) {
                return false;
            }
            Intent intent = new Intent(getActivity(), HelpActivity.class);
            // REORDER_TO_FRONT brings a HelpActivity already in the task to the front instead of
            // stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        LinearLayoutManager payoutsLayoutManager = new LinearLayoutManager(getActivity());
        payoutsContainer.setLayoutManager(payoutsLayoutManager);
        payoutsContainer.setHasFixedSize(true);
        payoutsAdapter = new PayoutsHistoryAdapter(getContext(), new ArrayList<>(), true);
        // Each filter choice goes to the presenter, which clears the list and reloads it from page
        // one.
        payoutsAdapter.getPayoutFilterAction()
                .subscribe(payoutFilterType -> payoutHistoryPresenter.filterPayouts(payoutFilterType));
        payoutsContainer.setAdapter(payoutsAdapter);
        payoutsContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = payoutsLayoutManager.getChildCount();
                int totalItemCount = payoutsLayoutManager.getItemCount();
                int firstVisibleItemPosition = payoutsLayoutManager.findFirstVisibleItemPosition();
                // The counts are read first, but nothing is requested before the first refresh.
                if (!isInited) {
                    return;
                }
                // Asks for the next page once the last row is visible. For example, first visible
                // position 15 plus 5 visible rows is 20, which is at least a total of 20 rows, so
                // a page is requested. The presenter's isLoading guard absorbs repeated scroll
                // events.
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                    payoutHistoryPresenter.loadNextPage(false);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the presenter to page one, and the result replaces the list
                // through refreshPayouts.
                payoutHistoryPresenter.loadNextPage(true);
            }
        });
        boolean needMessage = getArguments().getBoolean(NEED_CASH_BACK_MESSAGE_KEY, false);
        // The dialog shows every time the view is created with the flag set, which includes the
        // view being recreated.
        if (needMessage) {
            MessageDialogFragment.newInstance(getString(R.string.youHaveNoResourcesForPayout)).show(getActivity());
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.withdrawal_menu, menu);
    }

    @Override
    public void showProgress() {
        // Progress here is a loading row at the end of the list, not a separate spinner.
        payoutsAdapter.addLoading();
    }

    @Override
    public void hideProgress() {
        // Removes the row only when it is last, so a call with no loading row does nothing.
        if (payoutsAdapter.lastItemIsLoading()) {
            payoutsAdapter.removeLoading();
        }
    }

    @Override
    public void refreshPayouts(List<PayoutModel> payoutModels) {
        // Stops the pull-to-refresh spinner whether or not the list is empty.
        swipeRefreshLayout.setRefreshing(false);
        payoutsAdapter.setPayouts(payoutModels);
        payoutsAdapter.notifyDataSetChanged();
        // An empty result shows the no-payouts text in place of the list.
        if (payoutModels.size() == 0)
            noPayouts.setVisibility(View.VISIBLE);
        else
            noPayouts.setVisibility(View.GONE);
        // Setting this here lets scroll paging start only after a full replace has happened.
        isInited = true;
    }

    @Override
    public void addLoading() {
        payoutsAdapter.addLoading();
    }

    @Override
    public void addPayoutsInAdapter(List<PayoutModel> payoutModels) {
        // The loading row is removed first, so the new payouts follow the real rows and not the
        // placeholder.
        if (payoutsAdapter.lastItemIsLoading()) {
            payoutsAdapter.removeLoading();
        }
        payoutsAdapter.addPayouts(payoutModels);
    }

    @Override
    public void clearHistory() {
        // Only the rows are emptied. The no-payouts text keeps its visibility until the next
        // refreshPayouts.
        payoutsAdapter.setPayouts(new ArrayList<>());
        payoutsAdapter.notifyDataSetChanged();
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_payout_history);
    }
}
