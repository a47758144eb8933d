/*
 * Connects a ProfileFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in a fragment field, and attaches debounced click listeners that
 * forward taps to the fragment's handler methods. Nine of those clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. The constructor runs
 * once after the layout exists, and unbind must be called exactly once when the fragment's views
 * go away, because a second unbind throws.
 */
package smarty.sale.smartysale.ui.account.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProfileFragment target;

  /**
   * Each of the nine view fields holds a view that received a click listener in the constructor.
   * They are kept only so unbind can remove that listener and drop the reference.
   */
  private View view7f09035c;

  private View view7f090103;

  private View view7f09016c;

  private View view7f0903ae;

  private View view7f0903ad;

  private View view7f0903b0;

  private View view7f0901b3;

  private View view7f090106;

  private View view7f090104;

  /**
   * The source view must contain every id looked up here. Utils throws as soon as one is missing
   * or has the wrong type, and the quoted description names the fragment field or handler in that
   * error. Fields bound before the failing lookup stay set.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.lastNameLabel = Utils.findRequiredViewAsType(source, R.id.last_name_label, "field 'lastNameLabel'", TextView.class);
    target.userID = Utils.findRequiredViewAsType(source, R.id.userID, "field 'userID'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.currentPassword, "field 'currentPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.repeatPassword, "field 'repeatPassword'", EditText.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", AppCompatSpinner.class);
    target.months = Utils.findRequiredViewAsType(source, R.id.months, "field 'months'", AppCompatSpinner.class);
    target.years = Utils.findRequiredViewAsType(source, R.id.years, "field 'years'", AppCompatSpinner.class);
    // The lookup and the type check are split because the untyped view is needed three times: for
    // the cast into the fragment field, for the listener, and for the field that unbind uses.
    view = Utils.findRequiredView(source, R.id.saveChanges, "field 'saveChanges' and method 'onSaveChangesClick'");
    target.saveChanges = Utils.castView(view, R.id.saveChanges, "field 'saveChanges'", Button.class);
    view7f09035c = view;
    // Butter Knife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until the main thread has finished handling the current click. As a result, a fast
    // double tap runs onSaveChangesClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor's final parameter, captured by the anonymous listener.
        // This capture links each view back to the fragment, which is why unbind clears the
        // listeners.
        target.onSaveChangesClick();
      }
    });
    target.saveChangesProgress = Utils.findRequiredViewAsType(source, R.id.saveChangesProgress, "field 'saveChangesProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.changeAvatar, "field 'changeAvatar' and method 'onChangeAvatarClick'");
    target.changeAvatar = Utils.castView(view, R.id.changeAvatar, "field 'changeAvatar'", TextView.class);
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAvatar, "field 'deleteAvatar' and method 'onDeleteAvatarClick'");
    target.deleteAvatar = Utils.castView(view, R.id.deleteAvatar, "field 'deleteAvatar'", TextView.class);
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAvatarClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tipContainer = Utils.findRequiredViewAsType(source, R.id.tipContainer, "field 'tipContainer'", FrameLayout.class);
    // The password visibility toggles and the exit, phone and email controls get only a listener
    // and no fragment field. Their views are reachable only through this object's fields.
    view = Utils.findRequiredView(source, R.id.showHideOldPassword, "method 'onShowHideOldPassword'");
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHideOldPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.showHideNewPassword, "method 'onShowHideNewPassword'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHideNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.showHideRepeatPassword, "method 'onShowHideRepeatPassword'");
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHideRepeatPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.exitAccount, "method 'onExitAccountClick'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.changePhone, "method 'onChangePhone'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeEmail, "method 'onChangeEmail'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmail();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // The first call nulls this.target, so a second call fails fast here instead of clearing
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a destroyed layout.
    // Fragment code that touches them after unbind sees null.
    target.toolbar = null;
    target.avatar = null;
    target.nameLabel = null;
    target.name = null;
    target.lastNameLabel = null;
    target.userID = null;
    target.lastName = null;
    target.phoneNumber = null;
    target.email = null;
    target.currentPassword = null;
    target.newPassword = null;
    target.repeatPassword = null;
    target.male = null;
    target.female = null;
    target.days = null;
    target.months = null;
    target.years = null;
    target.saveChanges = null;
    target.saveChangesProgress = null;
    target.changeAvatar = null;
    target.deleteAvatar = null;
    target.progressBar = null;
    target.tipContainer = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target. Only after that is the field dropped, since the field is the only handle to
    // the view.
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
