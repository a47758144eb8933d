/*
 * Intro screen presenter: loadCountries fetches startup data straight into PrefStorage without
 * touching the view, keeping every subscription in one composite that onDestroy disposes.
 * onIntroFinish stores the finished-intro flags and only then asks the view state to navigate to
 * the dashboard.
 */
package smarty.sale.smartysale.ui.intro;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.DetectCountryModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import moxy.MvpPresenter;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.SystemHelper;
import smarty.sale.smartysale.utils.rx.RxCompletableTransformers;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class IntroPresenter extends MvpPresenter<IntroView> {

    @Inject
    AppServerSpecs api;
    @Inject
    DefaultErrorHandler handler;
    @Inject
    PrefStorage storage;

    private CompositeDisposable disposables = new CompositeDisposable();

    public IntroPresenter() {
        // Fields are filled here by the application component, so api, handler and storage are
        // ready before any other method runs.
        BaseApplication.getAppComponent().inject(this);
    }

    void loadCountries() {
        // Three requests run in parallel and none waits on another. Countries are flattened and
        // regathered sorted by ascending pos, so the list is saved only after the request
        // completes; the detected country is saved on its own; the install report sends the secure
        // Android id and stored referrer and logs errors before the shared handler sees them.
        disposables.addAll(
                api.getCountries()
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(handler))
                        .flatMap(Observable::fromIterable)
                        .toSortedList((countryModel, countryModel2) -> countryModel.getPos() - countryModel2.getPos())
                        .subscribe(storage::saveCountries),

               api.detectCountry()
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(handler))
                        .map(DetectCountryModel::getCountry)
                        .subscribe(storage::saveCountry),
                api.reportOnInstall(SystemHelper.getInstance().getSecureAndroidId(), storage.loadReferrer())
                        .doOnError((e)->       Logger.e(this, "e: " + e.getMessage()))
                        .compose(RxCompletableTransformers.applySchedulers())
                        .compose(RxCompletableTransformers.applyErrorHandling(handler))
                        .subscribe()
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            disposables.dispose();
        }
    }

    void onIntroFinish() {
        // Flags are stored before goToDashboard so they are in place by the time navigation is
        // delivered.
        storage.setIsFirstAnimateShown(true);
        storage.saveAuthType(AuthType.GUEST);
        storage.setFirstLoadingIsCompleted(false);
        getViewState().goToDashboard();
    }
}
