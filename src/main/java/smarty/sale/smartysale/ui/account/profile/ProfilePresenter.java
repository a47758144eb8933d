/*
 * Presents the user's profile screen. It reads and writes the stored user, calls the server to
 * delete the avatar, and asks the profile interactor to update profile data, sending each result
 * to the view through its view state. Every Rx request is added to the presenter's disposables and
 * drives either the avatar progress indicator or the general one. Logout is delegated to the
 * injected logouter, which is destroyed together with the presenter.
 */
package smarty.sale.smartysale.ui.account.profile;

import com.dalsalin.sale.smartysale.Logger;
import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.model.profile.UpdateProfileModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.io.InputStream;

import javax.inject.Inject;

import smarty.sale.smartysale.BaseApplication;
import smarty.sale.smartysale.BasePresenter;
import smarty.sale.smartysale.interactors.ProfileInteractor;
import smarty.sale.smartysale.utils.Logouter;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class ProfilePresenter extends BasePresenter<ProfileView> {
  @Inject
  AppServerSpecs api;
  @Inject
  ProfileInteractor profileInteractor;
  @Inject
  Logouter logouter;

  public ProfilePresenter() {
    BaseApplication.getAppComponent().inject(this);
  }

  public void init() {
    getViewState().init(storage.getUser());
  }

  public void deleteAvatar() {
    getDisposables().add(
        api.deleteAvatar()
            .compose(RxTransformers.applySchedulers())
            .compose(RxTransformers.applyErrorHandling(errorHandler))
            .compose(RxTransformers.applyProgress(showAvatarProgress(), hideAvatarProgress()))
            .subscribe(response -> {
              // The stored user changes only after the server confirms the deletion. The avatar is
              // cleared to an empty string on the stored copy, and that same empty string is
              // pushed to the view.
              User user = storage.getUser();
              if (user != null) {
                user.setAvatar("");
              }
              storage.saveUser(user);
              getViewState().initAvatar("");
            }, this::handleDeleteAvatarError));
  }

  /**
   * Only logs the message, so the view's avatar and the stored user stay as they were.
   */
  private void handleDeleteAvatarError(Throwable e) {
    Logger.e(this, "DeleteAvatarError " + e.getMessage());
  }


  public Runnable showAvatarProgress() {
    // The view state is looked up when the Runnable is created, not when it runs. These Runnables
    // are handed both to applyProgress and to the logouter.
    return getViewState()::showAvatarProgress;
  }

  public Runnable hideAvatarProgress() {
    return getViewState()::hideAvatarProgress;
  }

  public void updateProfile(UpdateProfileModel model, InputStream avatarMultiPartInputStream) {

    getDisposables().add(profileInteractor.updateProfile(model, avatarMultiPartInputStream)
        .compose(RxTransformers.applySchedulers())
        .compose(RxTransformers.applyProgress(showProgress(), hideProgress()))
        .compose(RxTransformers.applyDisposableList(getDisposables()))
        .subscribe(updateProfileResponse -> {
          getViewState().initUser(updateProfileResponse);
          // The flag is true exactly when no avatar stream was sent. For example, a call with a
          // null stream reports withoutProfileImage = true. The user from the response is shown
          // before the confirmation.
          getViewState().showDataSavedSuccessfully(avatarMultiPartInputStream == null);
        }));
  }

  @Override
  public void onDestroy() {
    // The logouter is torn down before the base presenter's own cleanup runs.
    logouter.onDestroy();
    super.onDestroy();
  }



  public void exitAccount() {
    // Only exceptions thrown synchronously by logout reach this catch, and they show the error
    // dialog instead of propagating.
    try {
      logouter.logout(showAvatarProgress(), hideAvatarProgress());
    } catch (Exception e) {
      getViewState().onShowErrorDialogFragment();
    }
  }
}
