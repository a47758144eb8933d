package smarty.sale.smartysale.ui.favorites;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

/**
 * Loads the favourite shops and removes a shop from them.
 */
public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    @Inject
    ShopInteractor shopInteractor;
    @Inject
    DefaultErrorHandler errorHandler;

    public FavoritesPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * A pull to refresh reloads the shops from the server; otherwise the stored favourites are
     * read.
     */
    public void resetState(boolean isPullRefresh) {
        getDisposables().add(shopInteractor.loadFavoriteShops(isPullRefresh)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(getViewState()::resetState));
    }

    /**
     * The shop leaves the list at once; the request runs after that.
     */
    public void unFavorite(ShopModel shopModel) {
        Observable<ShopModel> observable = shopInteractor.deleteShopFromFavorites(shopModel);
        if (observable != null) {
            getViewState().removeShop(shopModel);
            getDisposables().add(observable.subscribe());
        }
    }
}
