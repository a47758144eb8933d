/*
 * Shows one area of the user's orders, such as all, own, friends' or archived, chosen by the
 * OrdersState in its arguments. It forwards taps from the adapter, confirm dialogs and note dialog
 * to OrdersPresenter and receives lists and single-order changes back through OrdersView.
 * ordersSize is the shared count: it is set from the server total on reset and adjusted on each
 * local add or remove, and it drives the empty view, the toolbar title and the archive-all button.
 * Changes reach the other order tabs through OrdersEvents listeners and an activity-scoped
 * OrdersViewModel that every fragment of the activity observes.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.enums.ScreenIdentifier;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.ConfirmDialog;
import smarty.sale.smartysale.dialogs.order.OrderDetailsDialogFragment;
import smarty.sale.smartysale.dialogs.order.OrderNoteDialogFragment;
import smarty.sale.smartysale.navigation.BaseNavigationActivity;
import smarty.sale.smartysale.state.orders.OrdersState;
import smarty.sale.smartysale.ui.account.orders.complain.OrdersComplainActivity;
import smarty.sale.smartysale.ui.account.referral.ReferralActivity;
import smarty.sale.smartysale.ui.tip.TipFragment;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.table.TabletUtils;

public class OrdersFragment extends TipFragment implements OrdersView, OrdersAdapter.CallBacks, OrderNoteDialogFragment.Callbacks, OrdersEvents.Listener {

    /**
     * Keys for the bundles; CURRENT_PAGE and ORDERS_SIZE survive recreation via
     * onSaveInstanceState, while ORDER_STATE travels in the arguments set by newInstance.
     */
    private static final String CURRENT_PAGE = "CURRENT_PAGE";
    private static final String ORDERS_SIZE = "ORDERS_SIZE";
    private static final String ORDER_STATE = "ORDER_STATE";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.noItems_view)
    NestedScrollView noItemsView;

    @BindView(R.id.image)
    ImageView noOrdersImage;
    @BindView(R.id.text)
    TextView noOrdersText;
    @BindView(R.id.header)
    TextView noOrdersHeader;
    @BindView(R.id.action_button)
    Button noOrdersAction;

    @BindView(R.id.orders_RecyclerView)
    RecyclerView recyclerView;

    OrdersAdapter adapter;

    OrdersState ordersState;
    /**
     * Last page loaded; onMoreClicked asks the presenter for the page after it, and addPage
     * overwrites it with the page number the server returned.
     */
    int currentPage = 1;
    /**
     * Total orders in this area as the server reported it, not the adapter's item count, which can
     * also hold a load-more marker; addViewOrder and removeViewOrder keep it in step with local
     * changes.
     */
    int ordersSize = 0;

    /**
     * Both host interfaces are optional: they stay null when the activity does not implement them,
     * so every use checks for null first.
     */
    Callbacks callbacks;
    ToolbarCallbacks toolbarCallbacks;

    @InjectPresenter
    OrdersPresenter presenter;

    @Inject
    OrdersEvents ordersEvents;
    private OrdersViewModel viewModel;

    /**
     * The state is stored as Serializable, so it is rebuilt from the arguments after the fragment
     * is recreated.
     */
    public static OrdersFragment newInstance(OrdersState ordersState) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_STATE, ordersState);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast is swallowed on purpose, leaving the field null instead of crashing a host
        // that does not implement the interface.
        try {
            callbacks = (Callbacks) context;
        } catch (Exception e) {
            //no op
        }
        try {
            toolbarCallbacks = (ToolbarCallbacks) context;
        } catch (Exception e) {
            //no op
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before addListener, because ordersEvents is only set by this call.
        BaseApplication.getAppComponent().inject(this);
        ordersEvents.addListener(this);
        // The view model is scoped to the activity, not the fragment, so every orders tab in the
        // activity shares the same instance and its LiveData.
        viewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory()).get(OrdersViewModel.class);
        viewModel.getOrderToReset().observe(getViewLifecycleOwner(), order -> adapter.invalidate(order));
        viewModel.getOrderToArchive().observe(getViewLifecycleOwner(), order -> removeViewOrder(order));
        ordersState = (OrdersState) getArguments().getSerializable(ORDER_STATE);
        // After recreation the saved page and count replace the defaults of page 1 and zero
        // orders.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt(CURRENT_PAGE);
            ordersSize = savedInstanceState.getInt(ORDERS_SIZE);
        }
        // Without a state no empty view, adapter or load is set up.
        if (ordersState == null) {
            return;
        }
        noOrdersImage.setImageResource(ordersState.getNoOrdersState().getImageRes());
        noOrdersHeader.setText(ordersState.getNoOrdersState().getHeader());
        noOrdersText.setText(ordersState.getNoOrdersState().getText());
        noOrdersAction.setText(ordersState.getNoOrdersState().getActionText());
        noOrdersAction.setBackgroundResource(ordersState.getNoOrdersState().getActionBackground());

        initNoItemsAction();

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        adapter = new OrdersAdapter(this, getActivity(), ordersState.getArea(), isTablet);
        TabletUtils.setLayoutManagerStaggered(getActivity(), recyclerView);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.pink);
        // A swipe passes true for forceUpdate, while the first load below passes false.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.resetState(true, ordersState.getArea()));

        presenter.resetState(false, ordersState.getArea());
    }

    @Override
    public void onDestroyView() {
        // Removing the listener keeps events from other tabs from reaching a fragment whose views
        // are gone.
        ordersEvents.removeListener(this);
        super.onDestroyView();
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_PAGE, currentPage);
        outState.putInt(ORDERS_SIZE, ordersSize);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each tab shares the host's toolbar, so a tab that becomes visible rewrites the title
        // with its own count and reports its area to the host.
        if (isVisibleToUser) {
            invalidateToolbar();
            if (callbacks != null) {
                callbacks.onAreaChosen(ordersState.getArea());
            }
        }
    }

    @Override
    public ScreenIdentifier getScreenIdentifier() {
        return ScreenIdentifier.ORDERS;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_orders;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public FrameLayout getTipContainer() {
        // The tip container belongs to the activity's layout, so it is looked up there; null is
        // returned while the fragment is detached.
        if (getActivity() != null)
            return getActivity().findViewById(R.id.tipContainer);
        return null;

    }

    @Override
    protected boolean getShouldInitTip() {
        return ordersState.shouldInitTip();
    }

    @Override
    public void hideProgress() {
        // Stops the spinner the user started by swiping; showProgress below does nothing because
        // SwipeRefreshLayout shows that spinner on its own.
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void resetState(List<Object> orders, int totalCount) {
        // The count is set before resetUI so the empty view and title use the new total.
        ordersSize = totalCount;
        resetUI();
        adapter.reset(orders);
    }

    @Override
    public void addPage(List<Object> orders, int currentPage) {
        // ordersSize is not changed here because it already holds the server total for all pages.
        this.currentPage = currentPage;
        adapter.addAll(orders);
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_orders);
    }

    @Override
    public void onInfo(Order order) {
        // The presenter first adds shop details to the order and then calls showOrderInfo with the
        // result.
        presenter.onInfo(order);
    }

    @Override
    public void showOrderInfo(Order order) {
        OrderDetailsDialogFragment.newInstance(order).show(getActivity());
    }

    @Override
    public void onCashBacksLoaded(Map<String, String> cashBacks) {
        if (callbacks != null) {
            callbacks.onCashBacksLoaded(cashBacks);
        }
    }

    @Override
    public void onAddNote(Order order) {
        showOrderNoteDialog(order);
    }

    @Override
    public void onEditNote(Order order) {
        showOrderNoteDialog(order);
    }

    @Override
    public void onDeleteNote(Order order) {
        // The note is deleted only when the positive button is pressed; cancel leaves it
        // untouched.
        ConfirmDialog.newBuilder()
                .setTitle(R.string.delete_note_question)
                .setPositiveButtonText(R.string.delete)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveListener(() -> presenter.deleteNote(order))
                .build()
                .show(getActivity());
    }

    @Override
    public void onToArchive(Order order) {
        // The presenter archives only after the user confirms in this dialog.
        ConfirmDialog.newBuilder()
                .setTitle(R.string.order_to_archive)
                .setPositiveButtonText(R.string.move)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveListener(() -> presenter.archive(order))
                .build()
                .show(getActivity());
    }

    @Override
    public void onFromArchive(Order order) {
        // Confirming asks the presenter to take the order out of the archive.
        ConfirmDialog.newBuilder()
                .setTitle(R.string.order_from_archive)
                .setPositiveButtonText(R.string.Remove)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveListener(() -> presenter.unArchive(order))
                .build()
                .show(getActivity());
    }

    @Override
    public void onMoreClicked() {
        // Passes the last loaded page; the presenter adds one to it.
        presenter.loadNext(currentPage, ordersState.getArea());
    }

    @Override
    public void onNoteSave(Order order) {
        presenter.saveNote(order);
    }

    @Override
    public void invalidate(Order order) {
        // Hands the order to the activity-scoped view model instead of redrawing it here, so
        // fragments sharing that model can react.
        viewModel.resetNote(order);
    }

    @Override
    public void onComplain(Order order) {
        presenter.onComplain(order);
    }

    @Override
    public void startComplain(Order order, ShopModel shop) {
        startActivity(OrdersComplainActivity.Companion.intent(getActivity(), order, shop));
    }

    @Override
    public void onDeclinedQuestion() {
        showOrderDeclinedTip();
    }

    /**
     * Called by the presenter for both archiving and unarchiving; the area decides which. In the
     * archive tab the order is leaving the archive, so it is dropped here and announced to every
     * listener, which adds it back where its area matches. Elsewhere it is being archived and goes
     * to the shared view model instead.
     */
    @Override
    public void remove(Order order) {
        if (ordersState.getArea().isArchive()) {
            removeViewOrder(order);
            // This fragment is itself a listener, so it also receives the unArchive call; its
            // removeViewOrder lowers the count only if adapter.remove returns true.
            ordersEvents.notifyListeners(listener -> {
                listener.unArchive(order);
                // The notify function must return a value, so the lambda returns null.
                return null;
            });
        } else {
            viewModel.archive(order);
        }
    }

    @Override
    public void unArchive(Order order) {
        // Removing first keeps an order that is already listed from appearing twice. Then it is
        // added if the area matches: the all area takes any order, while own and friends' areas
        // take only matching orders. For example, a friend's order reaching a tab for the user's
        // own orders is removed, if present, and not added.
        removeViewOrder(order);
        if (ordersState.getArea().isAll()) {
            addViewOrder(order);
        } else if (order.isMy() && ordersState.getArea().isMy()) {
            addViewOrder(order);
        } else if (order.isFriend() && ordersState.getArea().isFriend()) {
            addViewOrder(order);
        }
    }

    private void addViewOrder(Order order) {
        adapter.add(order);
        ordersSize++;
        // resetUI after the increment shows the list and updates the title, e.g. going from 0 to 1
        // hides the empty view.
        resetUI();
    }

    private void removeViewOrder(Order order) {
        // The count is lowered only when the adapter actually held the order, so a repeated
        // removal does not push ordersSize below the true total.
        if (adapter.remove(order)) {
            ordersSize--;
            resetUI();
        }
    }

    private void resetUI() {
        // Only the visible tab may write the shared toolbar.
        if (getUserVisibleHint()) {
            invalidateToolbar();
        }
        // With ordersSize 0 the empty view shows and the list hides; any other value shows the
        // list.
        boolean hasItems = ordersSize != 0;
        noItemsView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
    }

    private void invalidateToolbar() {
        if (toolbarCallbacks != null) {
            toolbarCallbacks.setToolbarTitle(Utils.getTitle(getActivity(), R.string.orders, ordersSize));
            // The archive-all button is offered only while this area has at least one order.
            toolbarCallbacks.setArchiveAllVisible(ordersSize > 0);
        }
    }

    private void showOrderNoteDialog(Order order) {
        OrderNoteDialogFragment fragment = OrderNoteDialogFragment.newInstance(order);
        // The target fragment and request code 999 let the dialog find this fragment, which
        // implements OrderNoteDialogFragment.Callbacks.
        fragment.setTargetFragment(this, 999);
        fragment.show(getActivity());
    }

    private void initNoItemsAction() {
        Consumer action;
        // The empty view's button leads to shops in the archive area, to the referral screen in
        // the friends area, and in any other area asks the host to find an order.
        switch (ordersState.getArea()) {
            case archive:
                action = o -> BaseNavigationActivity.startShopsActivity(getActivity());
                break;
            case friends:
                action = o -> startActivity(new Intent(getActivity(), ReferralActivity.class));
                break;
            default:
                action = o -> {
                    if (callbacks != null) {
                        callbacks.findMyOrder();
                    }
                };
                break;
        }
        Disposable disposable = RxView.clicks(noOrdersAction).subscribe(action);
        // The click subscription joins the base class's disposables rather than being held in a
        // field.
        getDisposables().add(disposable);
    }

    @Override
    public void archiveAllOrders() {
        // The presenter calls the server only when this is the all area; other areas only clear
        // their list.
        presenter.archiveAll(ordersState.getArea().isAll());
    }

    interface Callbacks {
        void onAreaChosen(Order.Area areas);
        void findMyOrder();
        void handleToArchiveClick();
        void onCashBacksLoaded(Map<String, String> cashBacks);
    }

    public interface ToolbarCallbacks {
        void setToolbarTitle(String title);
        void setArchiveAllVisible(boolean visible);
    }
}
