/*
 * Declares the profile screen calls that ProfilePresenter sends through ProfileView$$State, which
 * queues, replays or drops each one by strategy.
 */
package smarty.sale.smartysale.ui.account.profile;

import com.dalsalin.sale.smartysale.model.user.User;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import smarty.sale.smartysale.BaseView;

public interface ProfileView extends BaseView {

  void init(User user);

  void initAvatar(String avatar);

  void showAvatarProgress();

  void hideAvatarProgress();

  void onShowErrorDialogFragment();

  /**
   * Skipped rather than queued when no view is attached, so the confirmation is never shown late.
   */
  @StateStrategyType(SkipStrategy.class)
  void showDataSavedSuccessfully(boolean withoutProfileImage);

  void initUser(User user);
}
