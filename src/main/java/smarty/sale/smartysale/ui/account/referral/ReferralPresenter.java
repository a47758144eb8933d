/*
 * Shows the stored user and then a referral list fetched from the server, both through the
 * presenter's view state. init pushes the user synchronously, then starts a request whose result
 * reaches the view through initYourReferrals.
 */
package smarty.sale.smartysale.ui.account.referral;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ReferralPresenter extends BasePresenter<ReferralView> {

    @Inject
    AppServerSpecs api;

    @Inject
    PrefStorage prefStorage;

    @Inject
    DefaultErrorHandler errorHandler;

    /**
     * The fields are filled by the application component here, so api, prefStorage and
     * errorHandler are null until this call returns.
     */
    public ReferralPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void init() {
        User user = prefStorage.getUser();
        getViewState().init(user);
        // The request is chained through RxTransformers in order: schedulers, error handling with
        // errorHandler, then progress callbacks built from showProgress() and hideProgress(). The
        // resulting disposable is held in getDisposables() rather than dropped.
        getDisposables()
                .add(api.getReferrals(1)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                        .subscribe(response -> {
                            getViewState().initYourReferrals(response.body());
                        }));
    }

}
