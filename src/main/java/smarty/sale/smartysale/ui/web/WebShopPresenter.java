/*
 * Drives the web shop screen: given a shop and a coupon, it pushes both to the view, then either
 * asks the view to load the computed URL or reports that the URL is empty. The int overload loads
 * the shop from dbStorage and forwards to the ShopModel overload. Only after a URL is loaded does
 * the ad block check run, showing an alert when it emits true. Subscriptions go into
 * getDisposables and every view call goes through getViewState.
 */
package smarty.sale.smartysale.ui.web;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class WebShopPresenter extends BasePresenter<WebShopView> {

    @Inject
    protected AppServerSpecs api;
    @Inject
    protected DefaultErrorHandler errorHandler;

    public WebShopPresenter() {
        // Injection runs in the constructor, so the injected fields are set before any init call
        // uses them.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(int shopId, CouponModel coupon) {
        // Failures are routed to errorHandler by applyErrorHandling; on success the loaded shop
        // goes to the overload below with the same coupon.
        getDisposables()
                .add(dbStorage.loadShopById(shopId)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .subscribe(shopModel -> {
                            init(shopModel, coupon);
                        }));
    }

    public void init(ShopModel shopModel, CouponModel couponModel) {
        // The view receives shop and coupon before the URL decision, so it gets them even when the
        // URL turns out empty.
        getViewState().initShopCoupon(shopModel, couponModel);
        String replacedUrl = getReplacedUrl(shopModel, couponModel);
        // TextUtils.isEmpty is true for both null and "", and in that case Crashlytics records the
        // event, the view is told, and no ad block check runs.
        if (TextUtils.isEmpty(replacedUrl)) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("WebShopPresenter: ReplacedUrl is empty"));
            getViewState().onEmptyReplacedUrl(replacedUrl);
        } else {
            getViewState().loadUrl(replacedUrl);
            checkAdBlockInstalled();
        }
    }

    public void checkAdBlockInstalled() {
        getDisposables().add(Utils.checkAdBlockInstalled()
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .subscribe(adBlockInstalled -> {
                            if (adBlockInstalled) {
                                getViewState().showAdBlockAlert();
                            }
                        })
        );
    }

    public void onTransitionProgressFinished() {
        getViewState().hideTransitionProgress();
    }
}
