/*
 * Handles the OK click of a push dialog. It reports the push as opened and then maps the push's
 * action name to one navigation command on the view state. The two shop actions first look up the
 * shop by the push's action id and pass it to the view when it arrives; if the lookup fails, the
 * push is finished instead. The constructor takes the dependencies from the application component.
 */
package smarty.sale.smartysale.dialogs.push;

import com.dalsalin.sale.smartysale.model.enums.ActionType;
import com.dalsalin.sale.smartysale.model.push.PushModel;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.interactors.PushInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.ui.push.PushPresenter;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class PushDialogPresenter extends PushPresenter {
    @Inject
    PushInteractor pushInteractor;
    @Inject
    ShopInteractor shopInteractor;

    public PushDialogPresenter() {
        // The injected fields are set during construction, so they are ready before the first
        // onPushClick.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onPushClick(PushModel pushModel) {
        // The opened report is started without being added to getDisposables(), and navigation
        // below does not wait for it.
        pushInteractor.pushOpened(pushModel)
                .compose(RxTransformers.applyEmptyErrorHandler())
                .compose(RxTransformers.applySchedulers())
                .subscribe();

        // Action constants not listed here match no case and lead to no navigation.
        switch (ActionType.Companion.findByName(pushModel.getAction())) {
            case SHOPS:
                getViewState().goToShops();
                break;
            case REFERRAL:
                getViewState().goToReferrals();
                break;
            case SHOP_VIEW:
                // doOnError comes before the empty error handler, so the view is told to finish
                // before the error is swallowed; reversing the order would leave the activity open
                // on a failed lookup.
                getDisposables().add(shopInteractor.findShopById(pushModel.getActionId())
                        .doOnError(e -> getViewState().finishPush())
                        .compose(RxTransformers.applyEmptyErrorHandler())
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(getViewState()::goToShop));
                break;
            case SHOP_GO:
                getDisposables().add(shopInteractor.findShopById(pushModel.getActionId())
                        .doOnError(e -> getViewState().finishPush())
                        .compose(RxTransformers.applyEmptyErrorHandler())
                        .compose(RxTransformers.applySchedulers())
                        .subscribe(getViewState()::goToWebShop));
                break;
            case ACTIONS:
                getViewState().goToActions();
                break;
        }

    }
}
