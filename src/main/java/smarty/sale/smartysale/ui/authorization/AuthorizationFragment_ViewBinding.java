/*
 * ButterKnife binding for AuthorizationFragment. The constructor finds each required view in the
 * inflated layout, assigns the ten view fields and attaches debouncing click listeners that
 * forward to the fragment's handlers. Each clickable view is also kept in a field of its own so
 * that unbind can detach its listener. unbind clears the fragment's view fields and the listeners,
 * and may run only once; a second call throws IllegalStateException.
 */
package smarty.sale.smartysale.ui.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class AuthorizationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private AuthorizationFragment target;

  private View loginClickView;

  private View guestContinueClickView;

  private View closeClickView;

  private View fbClickView;

  private View gClickView;

  private View vkClickView;

  private View registrationClickView;

  private View forgetPasswordClickView;

  private View showHidePasswordClickView;

  @UiThread
  public AuthorizationFragment_ViewBinding(final AuthorizationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type. The description
    // string names the field in that error.
    target.emailOrPhone = Utils.findRequiredViewAsType(source, R.id.emailOrPhone, "field 'emailOrPhone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.loginProgress = Utils.findRequiredViewAsType(source, R.id.loginProgress, "field 'loginProgress'", ProgressBar.class);
    // Reused for each view that serves as both a field and a click target, or as a click target
    // alone.
    View view;
    // The login view backs both a field and a handler, so it is looked up once, cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.login, "field 'loginButton'", Button.class);
    loginClickView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.guestContinue, "field 'guestContinue' and method 'onGuestContinueClick'");
    target.guestContinue = Utils.castView(view, R.id.guestContinue, "field 'guestContinue'", TextView.class);
    guestContinueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onGuestContinueClick takes no argument, so the clicked view is not passed on.
        target.onGuestContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_button, "field 'fbButton' and method 'onFbClick'");
    target.fbButton = Utils.castView(view, R.id.fb_button, "field 'fbButton'", Button.class);
    fbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g_button, "field 'gButton' and method 'onGClick'");
    target.gButton = Utils.castView(view, R.id.g_button, "field 'gButton'", Button.class);
    gClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vk_button, "field 'vkButton' and method 'onVkClick'");
    target.vkButton = Utils.castView(view, R.id.vk_button, "field 'vkButton'", Button.class);
    vkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVkClick(p0);
      }
    });
    // Registration, forgot-password and show/hide-password have handlers but no fields; their
    // views are stored only so unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.registration, "method 'onRegistrationClick'");
    registrationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistrationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassword, "method 'onForgetPasswordClick'");
    forgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPasswordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showHidePassword, "method 'onShowHidePassword'");
    showHidePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHidePassword(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    AuthorizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the fragment; any later use of these fields fails
    // with a null reference.
    target.emailOrPhone = null;
    target.password = null;
    target.loginProgress = null;
    target.loginButton = null;
    target.header = null;
    target.guestContinue = null;
    target.close = null;
    target.fbButton = null;
    target.gButton = null;
    target.vkButton = null;

    // Each anonymous listener holds the fragment through the captured target, so removing the
    // listeners breaks that link from the views.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    guestContinueClickView.setOnClickListener(null);
    guestContinueClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    fbClickView.setOnClickListener(null);
    fbClickView = null;
    gClickView.setOnClickListener(null);
    gClickView = null;
    vkClickView.setOnClickListener(null);
    vkClickView = null;
    registrationClickView.setOnClickListener(null);
    registrationClickView = null;
    forgetPasswordClickView.setOnClickListener(null);
    forgetPasswordClickView = null;
    showHidePasswordClickView.setOnClickListener(null);
    showHidePasswordClickView = null;
  }
}
