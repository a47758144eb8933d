/*
 * Drives the dashboard screen by loading the country, slider, shop list and, for signed-in users,
 * the profile in one sequential Rx chain, pushing each result to the view as it arrives. A
 * DashboardProgress object, rebuilt on every reset, tracks which steps finished so the progress
 * indicator can be hidden early. A stored flag records that a full load once succeeded, so later
 * loads reload only when forced. init must run first: it configures the view for guest or user,
 * starts the load, syncs the push-token subscription and checks for a newer app version. Slider
 * taps become navigation calls on the view, and every subscription is added to the presenter's
 * disposables.
 */
package smarty.sale.smartysale.ui.dashboard;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsalin.sale.smartysale.api.models.responses.DetectCountryModel;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.enums.ActionType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.interactors.AppVersionInteractor;
import smarty.sale.smartysale.interactors.ProfileInteractor;
import smarty.sale.smartysale.interactors.ShopInteractor;
import smarty.sale.smartysale.interactors.SliderInteractor;
import smarty.sale.smartysale.ui.dashboard.neww.DashboardProgress;
import smarty.sale.smartysale.ui.dashboard.neww.DashboardProgressState;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter;

import static com.dalsalin.sale.smartysale.model.user.AuthType.GUEST;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applyEmptyErrorHandler;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applyErrorHandling;
import static smarty.sale.smartysale.utils.rx.RxTransformers.applySchedulers;

public class DashboardPresenter extends AbstractShopPresenter<DashboardView> {

    @Inject
    ProfileInteractor profileInteractor;
    @Inject
    ShopInteractor shopInteractor;
    @Inject
    SliderInteractor sliderInteractor;
    @Inject
    AppVersionInteractor versionInteractor;

    /**
     * Replaced by each resetState call and read only from the chain that resetState starts after
     * assigning it.
     */
    DashboardProgress dashboardProgress;

    /**
     * Field injection runs here, so storage, api and the interactors are set before init is ever
     * called.
     */
    DashboardPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void init(int screenWidth, int screenHeight) {
        boolean isGuest = storage.loadAuthType() == GUEST;

        // initDashboard is sent before resetState, so the view gets the guest flag ahead of any
        // progress or data calls.
        getViewState().initDashboard(isGuest);
        resetState(screenWidth, screenHeight, false);
        subscribeForPushes(isGuest);
        checkNewVersion();
    }

    /**
     * Rebuilds progress tracking and restarts the whole load; forceReload is passed to the slider
     * and shop interactors as their reload flag.
     */
    public void resetState(int screenWidth, int screenHeight, boolean forceReload) {
        final boolean isGuest = storage.loadAuthType() == GUEST;

        final boolean isLoaded = storage.getFirstLoadingIsCompleted();
        dashboardProgress = new DashboardProgress(isLoaded, isGuest);
        // DashboardProgress decides from the first-load flag and guest status whether to show
        // progress; when it does, the stored shop-details update time is reset as well.
        if (dashboardProgress.getShouldShow()) {
            getViewState().showProgress();
            getDisposables().add(dbStorage.resetShopDetailsUpdateTime()
                    .subscribe());
        }

        // Example: after a completed first load with forceReload false, isLoaded is true and
        // shouldReload is false; on a fresh install isLoaded is false, so shouldReload is true
        // even without forcing.
        final boolean shouldReload = forceReload || !isLoaded;
        // Each flatMap starts only when the previous step emits, so the steps run in order, and a
        // step that emits several times reruns every later step. Guests skip the profile request
        // but still mark the user step so progress can finish.
        Disposable disposable = Observable.just(storage.loadCountry())
                .flatMap(storedCountry -> {
                    // A blank stored country, including one made only of spaces, is detected
                    // through the API and saved, so later loads skip the request.
                    if (storedCountry.trim().isEmpty()) {
                        return api.detectCountry()
                                .compose(applySchedulers())
                                .map(DetectCountryModel::getCountry)
                                .doOnNext(storage::saveCountry);
                    } else {
                        return Observable.just(storedCountry);
                    }
                })
                .flatMap(s -> sliderInteractor.getSlider(screenWidth, screenHeight, shouldReload)
                        .doOnNext(getViewState()::showSlider)
                        .doOnNext(sliders -> onStepLoaded(DashboardProgressState.sliders)))
                .flatMap(sliders -> shopInteractor.loadShops(shouldReload)
                        .doOnNext(this::setupShops)
                        .doOnNext(shops -> onStepLoaded(DashboardProgressState.shops)))
                .flatMap(shops -> !isGuest
                        ? profileInteractor.getUser(true)
                        .compose(applySchedulers())
                        .doOnNext(getViewState()::initUser)
                        .doOnNext(user -> onStepLoaded(DashboardProgressState.user))
                        : Observable.just(shops)
                        .doOnNext(user -> onStepLoaded(DashboardProgressState.user))
                )
                .doOnError(throwable -> {
                    // On any failure in the chain the view shows its error state and drops
                    // progress, and the throwable is reported to Crashlytics before the shared
                    // error handler sees it.
                    getViewState().handleError();
                    getViewState().hideProgress();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                })
                .compose(applyErrorHandling(errorHandler))
                .subscribe((Object obj) -> {
                    // The first-load flag is set only after the final step emits, so a failed
                    // first attempt keeps shouldReload true on the next reset.
                    storage.setFirstLoadingIsCompleted(true);
                    getViewState().hideError();
                    getViewState().hideProgress();
                });

        getDisposables().add(disposable);
    }

    private void onStepLoaded(DashboardProgressState state) {
        // Steps reported while no progress indicator was shown are ignored.
        if (!dashboardProgress.getShouldShow()) return;

        dashboardProgress.markLoaded(state);
        // Progress can hide as soon as getShouldHide turns true after a step, which may be before
        // the chain's final success callback.
        if (dashboardProgress.getShouldHide()) {
            getViewState().hideProgress();
        }
    }

    /**
     * Only records the dismissal in storage; the view is not told here.
     */
    void closeEarnWithUsBanner() {
        storage.saveEarnWithUsBannerClosed(true);
    }

    void handleSliderClick(SliderModel slider) {
        // Sliders with needAuth equal to 1 send guests to authorization instead of running their
        // action; signed-in users and any other needAuth value go straight to the action.
        if (slider.getNeedAuth() == 1 && storage.loadAuthType() == GUEST) {
            getViewState().goToAuthorization();

        } else {
            // An action type with no case below does nothing.
            switch (ActionType.Companion.findByName(slider.getAction())) {
                case SHOPS:
                    getViewState().goToShops();
                    break;
                case REFERRAL:
                    getViewState().goToReferrals();
                    break;
                case SHOP_VIEW:
                    // SHOP_VIEW and SHOP_GO both look up the shop by the slider's actionId and
                    // differ only in the receiving view method, goToShop versus goToWebShop.
                    getDisposables().add(
                            shopInteractor.findShopById(slider.getActionId())
                                    .compose(applyEmptyErrorHandler())
                                    .compose(applySchedulers())
                                    .subscribe(getViewState()::goToShop)
                    );
                    break;
                case SHOP_GO:
                    getDisposables().add(
                            shopInteractor.findShopById(slider.getActionId())
                                    .compose(applyEmptyErrorHandler())
                                    .compose(applySchedulers())
                                    .subscribe(getViewState()::goToWebShop)
                    );
                    break;
                case ACTIONS:
                    getViewState().goToActions();
                    break;
            }
        }
    }


    private void checkNewVersion() {
        getDisposables().add(
                versionInteractor.checkNewVersion()
                        .subscribe(isNewVersionAvailable -> getViewState().showNewVersionAvailableDialog())
        );
    }

    private void subscribeForPushes(boolean isGuest) {
        // Guests never touch push subscriptions.
        if (!isGuest) {
            String currentToken = storage.loadPushToken();
            String subscribedToken = storage.subscribedPushToken();

            // A non-empty current token that differs from the subscribed one is registered, and
            // the stored subscribed token is updated only when the request emits.
            if (!currentToken.isEmpty() && !currentToken.equals(subscribedToken)) {
                Disposable disposable = api.subscribePush(currentToken)
                        .compose(applySchedulers())
                        .compose(applyErrorHandling(errorHandler))
                        .subscribe(data -> storage.saveSubscribedPushToken(currentToken));

                getDisposables().add(disposable);
            }

            // The old token is unsubscribed only when one was stored: current b with subscribed a
            // subscribes b and unsubscribes a, while an empty subscribed token only subscribes b.
            if (!currentToken.isEmpty() && !subscribedToken.isEmpty() && !currentToken.equals(subscribedToken)) {
                Disposable disposable = api.unSubscribePush(subscribedToken)
                        .compose(applySchedulers())
                        .compose(applyErrorHandling(errorHandler))
                        .subscribe();

                getDisposables().add(disposable);
            }
        }
    }
}
