/*
 * Turns a social network login result into a signed-in User and tells the view what to show. It
 * also exposes the stored referrer to the web login screen.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.model.enums.SocialNetwork;
import com.dalsalin.sale.smartysale.model.user.SocialModel;
import com.dalsalin.sale.smartysale.model.user.User;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import java.util.Locale;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.utils.Utils;

public class SocialAuthorizationPresenter
    extends BasePresenter<SocialAuthorizationView> {
  @Inject PrefStorage storage;

  public SocialAuthorizationPresenter() {
    // Storage is injected during construction, so loadReferrer works as soon as the presenter
    // exists.
    BaseApplication.getAppComponent().inject(this);
  }

  public void enterThroughSocialNetwork(SocialNetwork socialNetwork, SocialModel socialModel) {
    // Checked here as well because the Facebook path reaches this method without the web client's
    // result check.
    if (socialModel.getResult() == 1L) {
      // Runs before any getter is read, so the values below reflect its effect.
      socialModel.fromHtml();

      int id = socialModel.getUserId();
      User user = new User();
      user.setId(id);
      user.setName(socialModel.getName());
      user.setLastName(socialModel.getLastname());
      user.setAvatar(socialModel.getAvatar());

      String token = socialModel.getToken();
      int needConfirm = socialModel.getNeedConfirm();

      // The header is built from the token and the user id as a string; for example, id 42 is
      // passed as "42".
      String authorization = Utils.getAuthorizationHeader(token, String.valueOf(id));

      Logger.e(
          this,
          String.format(
              Locale.getDefault(),
              "userId: %d",
              id));

      // Clears the stored referrer once login succeeds; both login paths then treat it as absent,
      // so it is not sent with the next login.
      storage.saveReferrer("");

      if (socialModel.isRegistration()) {
        logEvent("isRegistration");
      }

      getViewState().showUserSocialInfo(socialNetwork, token, needConfirm, user, authorization);
    } else {
      getViewState().showSocialError();
    }
  }

  public String loadReferrer() {
    return storage.loadReferrer();
  }
}
