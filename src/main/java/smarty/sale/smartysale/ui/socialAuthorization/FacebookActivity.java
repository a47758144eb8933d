/*
 * Abstract base for screens that sign in with Facebook. A subclass calls loginViaFacebook, and
 * FacebookHelper runs the login and receives its result through onActivityResult. The helper then
 * reports back through onFacebookLogin or onFacebookAuthException. A received token is sent to the
 * app server together with the stored referrer. The server's reply goes to
 * SocialAuthorizationPresenter, whose view state then calls showUserSocialInfo to open the success
 * screen or showSocialError to show a dialog.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import android.content.Intent;
import android.os.Bundle;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.MessageDialogFragment;
import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.ui.socialLoginSuccess.SocialLoginSuccessActivity;
import smarty.sale.smartysale.utils.FacebookHelper;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public abstract class FacebookActivity extends MvpBaseActivity
    implements FacebookHelper.OnLoginListener, SocialAuthorizationView {
  private FacebookHelper facebookHelper = new FacebookHelper<>(this);
  private Disposable facebookDisposable;

  @Inject AppServerSpecs api;
  @Inject DefaultErrorHandler defaultErrorHandler;
  @Inject PrefStorage prefStorage;

  @InjectPresenter SocialAuthorizationPresenter socialAuthorizationPresenter;

  private String referrer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Fills api, defaultErrorHandler and prefStorage. They stay null until this runs, so no code
    // before this line may use them.
    BaseApplication.getAppComponent().inject(this);

    facebookHelper.onCreate();

    // Read only once here, so a referrer stored later in this activity's life is not sent.
    referrer = prefStorage.loadReferrer();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    facebookHelper.onDestroy();

    // Stops a login request that is still in flight, so its result is not delivered to a destroyed
    // activity.
    if (facebookDisposable != null && !facebookDisposable.isDisposed()) {
      facebookDisposable.dispose();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The helper returns true when it consumed the result; any other result goes to the normal
    // handling.
    if (!facebookHelper.onActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  protected void loginViaFacebook() {
    facebookHelper.login();
  }

  @Override
  public void onFacebookLogin(String token) {
    // The request runs on the schedulers from applySchedulers, its errors go to
    // defaultErrorHandler, and only a successful reply reaches the presenter.
    facebookDisposable = api.loginFacebook(token, referrer)
        .compose(RxTransformers.applySchedulers())
        .compose(RxTransformers.applyErrorHandling(defaultErrorHandler))
        .subscribe(
            socialModel ->
                socialAuthorizationPresenter.enterThroughSocialNetwork(
                    SocialNetwork.FACEBOOK, socialModel));
  }

  @Override
  public void onFacebookAuthException() {
    showSocialError();
  }

  @Override
  public void showUserSocialInfo(
      SocialNetwork socialNetwork, String token, int needConfirm, User user, String authorization) {
    startActivity(SocialLoginSuccessActivity.newIntent(this, socialNetwork, token, needConfirm, user, authorization));
    finish();
  }

  @Override
  public void showSocialError() {
    MessageDialogFragment.newInstance(getString(R.string.socialAuthorizationFailed)).show(this);
  }
}
