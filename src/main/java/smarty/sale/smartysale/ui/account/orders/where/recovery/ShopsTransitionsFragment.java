/*
 * Shows the shop transitions a user can pick for order recovery, or an empty-state panel with a
 * button to the recommendations screen. newInstance copies the list and a first-time flag into the
 * arguments. onViewCreated builds the adapter around the host activity's selection callback and
 * then passes those arguments to resetState, which the host may also call later with new data.
 * resetState removes entries without a shop, pads short lists with blank rows, switches visibility
 * between the list and the panel, and gives the list to the adapter.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.support.ShopTransitionModel;

import java.util.ArrayList;
import java.util.List;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.help.recommendations.RecommendationsActivity;

public class ShopsTransitionsFragment extends MvpBaseFragment {

    public static final String TAG = "ShopsTransitions";

    private static final String ORDERS_TRANSITIONS_KEY = "ORDERS_TRANSITIONS_KEY";
    private static final String IS_FIRST_TIME_KEY = "IS_FIRST_TIME_KEY";
    /**
     * The smallest row count shown when the list is displayed; shorter lists are padded with blank
     * models up to this size.
     */
    private static final int DEFAULT_EMPTY_ELEMENTS = 3;

    @BindView(R.id.header) TextView header;
    @BindView(R.id.text) TextView text;
    @BindView(R.id.action_button) Button actionButton;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.ordersTransitions_RecyclerView) RecyclerView ordersTransitionsRecyclerView;
    @BindView(R.id.noItems_RelativeLayout) RelativeLayout noItemsRelativeLayout;

    private ShopsTransitionsAdapter transitionsAdapter;
    private OnTransitionSelectedListener listener;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The hosting activity must implement OnTransitionSelectedListener or this cast throws
        // ClassCastException; the listener has to be set here because onViewCreated passes it to
        // the adapter.
        listener = (OnTransitionSelectedListener) getActivity();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEmptyView();
        transitionsAdapter = new ShopsTransitionsAdapter(getActivity(), listener::onTransitionOrderSelected);
        ordersTransitionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ordersTransitionsRecyclerView.setAdapter(transitionsAdapter);
        // Arguments are expected to come from newInstance; without them getArguments() is null and
        // this line throws.
        resetState(getArguments().getParcelableArrayList(ORDERS_TRANSITIONS_KEY), getArguments().getBoolean(IS_FIRST_TIME_KEY));
    }

    private void initEmptyView() {
        // Starts hidden; resetState decides whether the empty panel or the list is visible.
        noItemsRelativeLayout.setVisibility(View.INVISIBLE);
        image.setImageResource(R.drawable.empty_search_results);
        header.setText(R.string.no_transitions_this_date);
        text.setText(R.string.transitions_needed_for_orders);
        actionButton.setText(R.string.recommendations);
        actionButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button));
        actionButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), RecommendationsActivity.class)));
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.order_recovery);
    }

    public static ShopsTransitionsFragment newInstance(final List<ShopTransitionModel> ordersTransitions, boolean isFirstTime) {
        final Bundle bundle = new Bundle();
        // Copied into a new ArrayList for the bundle, so later in-place edits by resetState do not
        // reach the caller's list.
        bundle.putParcelableArrayList(ORDERS_TRANSITIONS_KEY, new ArrayList<>(ordersTransitions));
        bundle.putBoolean(IS_FIRST_TIME_KEY, isFirstTime);
        final ShopsTransitionsFragment fragment = new ShopsTransitionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Changes the given list in place, so it must be modifiable. Example: three items, one without
     * a shop, first display: filtering leaves two, padding adds one blank, and three rows are
     * shown.
     */
    public void resetState(final List<ShopTransitionModel> ordersTransitions, boolean isFirstTime) {
        filterNullableOrderTransitions(ordersTransitions);
        // The empty panel appears only when this is not the first display and no entry is left
        // after filtering; an empty first display shows three blank rows instead.
        if (!isFirstTime && ordersTransitions.isEmpty()) {
            ordersTransitionsRecyclerView.setVisibility(View.INVISIBLE);
            noItemsRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            fillEmptyIfNeed(ordersTransitions);
            noItemsRelativeLayout.setVisibility(View.INVISIBLE);
            ordersTransitionsRecyclerView.setVisibility(View.VISIBLE);
        }
        transitionsAdapter.reset(ordersTransitions);
    }

    private void filterNullableOrderTransitions(final List<ShopTransitionModel> orderTransitionList) {
        // Walks from the end so that removing an index does not shift entries that have not been
        // checked yet.
        for (int i = orderTransitionList.size() - 1; i >= 0; i--) {
            if (orderTransitionList.get(i).getShop() == null) {
                orderTransitionList.remove(i);
            }
        }
    }

    private void fillEmptyIfNeed(final List<ShopTransitionModel> orderTransitionList) {
        // Appends blank ShopTransitionModel instances until the list reaches
        // DEFAULT_EMPTY_ELEMENTS; size 1 gets two blanks, and size 3 or more is left unchanged.
        if (orderTransitionList.size() >= DEFAULT_EMPTY_ELEMENTS) return;
        for (int i = orderTransitionList.size(); i < DEFAULT_EMPTY_ELEMENTS; i++) orderTransitionList.add(new ShopTransitionModel());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_shops_transitions;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    interface OnTransitionSelectedListener {
        void onTransitionOrderSelected(ShopTransitionModel orderTransition);
    }
}
