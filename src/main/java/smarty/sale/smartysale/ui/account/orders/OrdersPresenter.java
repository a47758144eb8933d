/*
 * Turns orders data from OrdersInteractor and ShopInteractor into OrdersView commands. Each
 * request is an Rx subscription added to the base class's disposables. Lists given to the view are
 * List<Object>, holding orders and sometimes a trailing Boolean false that marks that more pages
 * exist. For note, archive and archive-all changes the view is updated first and the server
 * request is subscribed afterwards.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.text.TextUtils;

import com.dalsalin.sale.smartysale.model.Order;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.ui.account.orders.domain.OrdersInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class OrdersPresenter extends BasePresenter<OrdersView> {

    @Inject
    OrdersInteractor interactor;

    @Inject
    ShopInteractor shopInteractor;

    /**
     * Injection happens in the constructor because the presenter binder creates presenters with
     * plain new.
     */
    public OrdersPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void resetState(boolean forceUpdate, Order.Area area) {
        Disposable disposable = interactor.getInitialOrders(forceUpdate, area)
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(ordersHolder -> {
                    // Cashbacks are sent to the view for every area except the archive.
                    if (!area.isArchive())
                        getViewState().onCashBacksLoaded(ordersHolder.getCashBacks());
                    List<Object> result = new ArrayList<>(ordersHolder.getOrders());
                    // A current page of 0 is treated as a response without pagination, so no
                    // marker is added; otherwise the marker is added while pages remain, e.g. page
                    // 1 of 3 gets false at the end, while page 3 of 3 does not.
                    if (ordersHolder.getCurrentPagePagination() != 0 && 
                            ordersHolder.getPageCountPagination() != ordersHolder.getCurrentPagePagination()) {
                        result.add(false);
                    }
                    // A total of 0 falls back to the size of the returned list, e.g. 0 with 12
                    // orders gives 12, while a total of 40 is used as given.
                    int sizeTotal = ordersHolder.getTotalCountPagination() == 0 ? ordersHolder.getOrders().size() : ordersHolder.getTotalCountPagination();
                    getViewState().resetState(result, sizeTotal);
                });
        getDisposables().add(disposable);
    }

    void loadNext(int currentPage, Order.Area area) {
        // Requests the page after the one the fragment last loaded and shows no progress
        // indicator. Unlike resetState there is no check for a current page of 0.
        Disposable disposable = interactor.getOrders(currentPage + 1, area)
                .subscribe(ordersHolder -> {
                    List<Object> list = new ArrayList<>();
                    list.addAll(ordersHolder.getOrders());
                    if (ordersHolder.getPageCountPagination() != ordersHolder.getCurrentPagePagination())
                        list.add(false);
                    // The view receives the server's page number, so the next request continues
                    // from it.
                    getViewState().addPage(list, ordersHolder.getCurrentPagePagination());
                });
        getDisposables().add(disposable);
    }

    void saveNote(Order order) {
        // A note of only whitespace, such as "   ", is saved as null; a null note stays null.
        if (order.getNote() != null && TextUtils.isEmpty(order.getNote().trim()))
            order.setNote(null);
        saveAndInvalidate(order);
    }

    void deleteNote(Order order) {
        order.setNote(null);
        saveAndInvalidate(order);
    }

    private void saveAndInvalidate(Order order) {
        // The view redraws the order before the save request starts.
        getViewState().invalidate(order);
        Disposable disposable = interactor.saveOrder(order)
                .subscribe();
        getDisposables().add(disposable);
    }

    public void archive(Order order) {
        // The view removes the order first; the fragment's remove decides by its area whether this
        // means archiving or unarchiving.
        getViewState().remove(order);
        Disposable subscribe = interactor.archive(order).subscribe();
        getDisposables().add(subscribe);
    }

    public void unArchive(Order order) {
        // Uses the same view call as archive, since the view, not the presenter, knows which area
        // it shows.
        getViewState().remove(order);
        Disposable subscribe = interactor.unArchive(order).subscribe();
        getDisposables().add(subscribe);
    }

    public void onInfo(Order order) {
        // The dialog opens only after the interactor has added shop details to the order.
        Disposable disposable = interactor.addShopInfo(order).subscribe(getViewState()::showOrderInfo);
        getDisposables().add(disposable);
    }

    void onComplain(Order order) {
        // The shop is looked up by the order's shop id before the complaint screen is started with
        // both.
        Disposable disposable = shopInteractor.findShopById(order.getShopId())
                .subscribe(model -> getViewState().startComplain(order, model));
        getDisposables().add(disposable);
    }

    public void archiveAll(boolean needUrlCall) {
        // The list and count are cleared at once; the fragment passes true for needUrlCall only in
        // the all area, so only then is the server asked to archive all.
        getViewState().resetState(Collections.emptyList(), 0);
        if (!needUrlCall) return;
        Disposable subscribe = interactor.archiveAll().subscribe();
        getDisposables().add(subscribe);
    }
}
