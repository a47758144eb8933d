/*
 * Shared presenter logic for shop list screens: toggling favorites, opening a shop and loading the
 * list. resetShops fetches shops through shopInteractor and feeds them to setupShops, which pairs
 * them with the stored shop blocks and pushes both to the view state.
 */
package smarty.sale.smartysale.ui.shops;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.shop.ShopBlockModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public abstract class AbstractShopPresenter<V extends AbstractShopView> extends BasePresenter<V> {

    @Inject protected ShopInteractor shopInteractor;
    @Inject protected AppServerSpecs api;

    /**
     * Returns false without subscribing when the interactor gives no observable; otherwise it
     * subscribes, keeps the subscription in the presenter's disposables and returns true.
     */
    public boolean addShopToFavorites(ShopModel shopModel) {
        Observable<ShopModel> observable = shopInteractor.addShopToFavorites(shopModel);
        if (observable == null) {
            return false;
        }
        getDisposables().add(observable.subscribe());
        return true;
    }

    public boolean deleteShopFromFavorites(ShopModel shopModel) {
        Observable<ShopModel> observable = shopInteractor.deleteShopFromFavorites(shopModel);
        if (observable == null) {
            return false;
        }
        getDisposables().add(observable.subscribe());
        return true;

    }

    public boolean goToShop(ShopModel shopModel) {
        // Guest users get false and no navigation; every other auth type opens the web shop.
        if (storage.loadAuthType() == AuthType.GUEST) {
            return false;
        }
        getViewState().goToWebShop(shopModel);
        return true;
    }

    public void setupShops(List<ShopModel> shopModels) {
        List<ShopBlockModel> shopBlockModels = storage.getShopsBlocks();
        getViewState().setupShopAdapter(shopModels, shopBlockModels);
    }

    public void resetShops(boolean isPullRefresh) {
        // doOnError sits before applyErrorHandling so the view's handleError runs on the error
        // before that transformer handles it; a successful list goes to setupShops.
        getDisposables().add(shopInteractor.loadShops(isPullRefresh)
                .compose(RxTransformers.applySchedulers())
                .doOnError(e -> getViewState().handleError())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .subscribe(this::setupShops)
        );
    }
}
