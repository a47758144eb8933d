package smarty.sale.smartysale.ui.account.promoCodes;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.PromoCodesInteractor;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

/**
 * Loads the user's promo codes and applies new ones. Every list the interactor delivers goes to
 * the view through initPromoCodes.
 */
public class PromoCodesPresenter extends BasePresenter<PromoCodesView> {

    @Inject DefaultErrorHandler errorHandler;
    @Inject PromoCodesInteractor promoCodesInteractor;

    public PromoCodesPresenter() {
        // Moxy creates the presenter with a plain constructor call, so dependencies are injected
        // here.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init() {
        loadPromoCodes(false);
    }

    /**
     * Errors end the stream without a list (the error handler shows them), so a load that
     * delivered nothing tells the view through handleError to stop its refresh spinner.
     */
    public void loadPromoCodes(boolean force) {
        getDisposables().add(
                promoCodesInteractor.loadPromoCodes(force, getViewState()::initPromoCodes)
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                        .isEmpty()
                        .subscribe(empty -> {
                            if (empty) getViewState().handleError();
                        }));
    }

    /**
     * The code is sent as given. On success the reloaded list replaces the shown one.
     */
    public void applyPromoCode(String promoCode) {
        getDisposables().add(
                promoCodesInteractor.applyPromoCode(promoCode)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .compose(RxTransformers.applyProgress(getViewState()::showApplyPromoCodeProgress,
                                getViewState()::hideApplyPromoCodeProgress))
                        .subscribe(getViewState()::initPromoCodes));
    }
}
