/*
 * Drives the shop-detail screen: it obtains a shop, either by id through the interactor or as a
 * ready model, stores it and pushes it to the view state. Later calls (loading details, going to
 * the shop) read that stored shop, so one of the init methods must have set it first. Guest users,
 * and favorite changes the interactor declines, are sent to authorization instead.
 */
package smarty.sale.smartysale.ui.shopDetail;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ShopDetailPresenter extends BasePresenter<ShopDetailView> {
  @Inject
  ShopInteractor shopInteractor;
  @Inject
  AppServerSpecs api;
  @Inject
  DefaultErrorHandler errorHandler;
  @Inject
  PrefStorage storage;

  private ShopModel shop;

  public ShopDetailPresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  /**
   * A null result is dropped, so the stored shop and the view stay unset in that case.
   */
  protected void init(final int shopId) {
    getDisposables().add(
            shopInteractor.loadShopById(shopId)
                    .compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.applyErrorHandling(errorHandler))
                    .subscribe(model -> {
                      if (model != null) {
                        init(model);
                      }
                    })
    );

  }

  public void init(ShopModel shop) {
    this.shop = shop;
    getViewState().init(this.shop);
  }

  public void loadShopDetails() {
    // Failures reach the view through handleError passed to the interactor; the progress
    // transformer shows and hides the loader around the request.
    getDisposables().add(shopInteractor.loadShopDetails(shop.getId(), throwable -> getViewState().handleError())
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
            .subscribe(shopDetailsModel -> getViewState().initDetails(shopDetailsModel)));
  }

  public void tryAgain() {
    loadShopDetails();
  }

  public void goToShop() {
    goToShop(null);
  }

  /**
   * coupon is null when called from the no-argument overload, meaning the shop itself rather than
   * a specific coupon.
   */
  public void goToShop(CouponModel coupon) {
    if (storage.loadAuthType() == AuthType.GUEST) {
      getViewState().goToAuthorization();
    } else {
      getViewState().goToWebShop(shop, coupon);
    }
  }

  public void addToFavorite(ShopModel shop) {
    Observable<ShopModel> obs = shopInteractor.addShopToFavorites(shop);
    // A null observable from the interactor is treated as "user must sign in".
    if (obs != null) {
      getDisposables().add(obs.subscribe());
    } else {
      getViewState().goToAuthorization();
    }
  }

  public void deleteFromFavorite(ShopModel shop) {
    Observable<ShopModel> obs = shopInteractor.deleteShopFromFavorites(shop);
    if (obs != null) {
      getDisposables().add(obs.subscribe());
    } else {
      getViewState().goToAuthorization();
    }
  }
}
