/*
 * Prefills the feedback form from the stored user and submits feedback to the API, reaching
 * FeedbackView only through its view state.
 */
package smarty.sale.smartysale.dialogs.feedback;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    @Inject AppServerSpecs api;
    @Inject DefaultErrorHandler errorHandler;
    @Inject PrefStorage prefStorage;

    FeedbackPresenter() {
        // Fields marked @Inject stay null until this call, and both init and sendFeedback depend
        // on them.
        BaseApplication.getAppComponent().inject(this);
    }

    public void init() {
        User user = prefStorage.getUser();
        // Joins the name and last name with a space; for example, Ann and Lee give Ann Lee.
        getViewState().initFeedback(user.getName() + " " + user.getLastName(), user.getEmail());
    }

    public void sendFeedback(String name, String email, String subject, String message) {
        // Errors go to errorHandler, the progress hooks wrap the call, and the subscription is
        // kept in the presenter's disposables.
        getDisposables().add(api.sendFeedback(name, email, subject, message)
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
                .subscribe(response -> getViewState().onFeedbackSended()));
    }
}
