/*
 * Presenter behind the help screen. init reads the stored user to fill in the view and loads the
 * contacts from HelpInteractor. sendFeedback posts the form through the API with schedulers, error
 * handling and progress hooks. Subscriptions go into the presenter's disposables, and the view is
 * reached only through getViewState.
 */
package smarty.sale.smartysale.ui.account.help;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import javax.inject.Inject;

import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.account.help.domain.HelpInteractor;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public abstract class BaseHelpPresenter<T extends BaseHelpView> extends BasePresenter<T> {

  @Inject PrefStorage prefStorage;
  @Inject HelpInteractor helpInteractor;
  @Inject AppServerSpecs api;
  @Inject DefaultErrorHandler errorHandler;

  public void init() {
    User user = prefStorage.getUser();
    // Without a stored user the method returns early, so neither the view's init nor the contacts
    // request happens.
    if (user == null) return;
    getViewState().init(user.getName() + " " + user.getLastName(), user.getEmail());
    getDisposables().add(helpInteractor.getContacts().compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
            .subscribe(getViewState()::setContacts));
  }

  public void sendFeedback(String name, String email, String subject, String message) {
    getDisposables().add(
            api.sendFeedback(name, email, subject, message)
                    .compose(RxTransformers.applySchedulers())
                    .compose(RxTransformers.applyErrorHandling(errorHandler))
                    .compose(RxTransformers.applyProgress(showFeedbackProgress(), hideFeedbackProgress()))
                    .subscribe(server -> getViewState().onFeedbackSended())
    );
  }

  /**
   * Returns a new Runnable on each call. applyProgress gets one to show and one to hide the
   * feedback button's spinner.
   */
  public Runnable showFeedbackProgress() {
    return new Runnable() {
      @Override public void run() {
        getViewState().showFeedbackProgress();
      }
    };
  }

  public Runnable hideFeedbackProgress() {
    return new Runnable() {
      @Override public void run() {
        getViewState().hideFeedbackProgress();
      }
    };
  }
}
