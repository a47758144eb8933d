/*
 * Decides where a push leads. It records that the push was opened, maps the push's action name to
 * an ActionType and tells the PushView which screen to open. For shop actions it looks the shop up
 * first. The constructor has the application component fill its dependencies.
 */
package smarty.sale.smartysale.ui.push;

import com.dalsalin.sale.smartysale.model.enums.ActionType;
import com.dalsalin.sale.smartysale.model.push.PushModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.PushInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class PushPresenter extends BasePresenter<PushView> {

    @Inject
    PushInteractor pushInteractor;

    @Inject
    ShopInteractor shopInteractor;

    @Inject
    PrefStorage prefStorage;

    public PushPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void onPushClick(PushModel pushModel) {

        // The opened push is reported in the background with errors swallowed, independently of
        // the navigation below.
        pushInteractor.pushOpened(pushModel)
                .compose(RxTransformers.applyEmptyErrorHandler())
                .compose(RxTransformers.applySchedulers())
                .subscribe();

        switch (ActionType.Companion.findByName(pushModel.getAction())) {
            case SHOPS:
                getViewState().goToShops();
                break;
            case REFERRAL:
                getViewState().goToReferrals();
                break;
            case SHOP_VIEW:

                // doOnError comes before the empty error handler, so a failed lookup still closes
                // the push screen before the error is swallowed. The subscription is kept in
                // getDisposables().
                getDisposables().add(shopInteractor.findShopById(pushModel.getActionId())
                        .doOnError(error -> getViewState().finishPush())
                        .compose(RxTransformers.applyEmptyErrorHandler())
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(shopModel -> getViewState().goToShop(shopModel)));

                break;
            case SHOP_GO:

                getDisposables().add(shopInteractor.findShopById(pushModel.getActionId())
                        .doOnError(error -> getViewState().finishPush())
                        .compose(RxTransformers.applyEmptyErrorHandler())
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(shopModel -> getViewState().goToWebShop(shopModel)));

                break;
            case SIGNUP:
                handleSingupAction();
                break;
            case ACTIONS:
                getViewState().goToActions();
                break;
            // Any other action leaves the view untouched.
            default:
                break;
        }
    }

    private void handleSingupAction() {
        // Without injected preferences nothing happens.
        if (prefStorage == null) return;

        // With a saved user, the dashboard opens directly. Otherwise the guest path stores the
        // guest auth type on the base storage and marks first loading as not completed before
        // opening it.
        if (prefStorage.getUser() != null) {
            getViewState().goToDashboard();
        } else {
            // no user yet: continue as a guest
            getStorage().saveAuthType(AuthType.GUEST);
            getStorage().setFirstLoadingIsCompleted(false);
            getViewState().goToDashboard();
        }
    }

}
