/*
 * Wires SocialLoginSuccessFragment to its layout. The constructor looks up six views by id and
 * stores them in the fragment's fields, then gives the cancel and continue views click listeners
 * that call the fragment's handlers. Each lookup is required, so a layout lacking one of these ids
 * fails at construction, and the error message quotes the field or method name. unbind undoes all
 * of it once and throws if called a second time.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class SocialLoginSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a second unbind is detected.
   */
  private SocialLoginSuccessFragment target;

  private View viewCancel;

  private View viewContinueButton;

  public SocialLoginSuccessFragment_ViewBinding(final SocialLoginSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userLastName = Utils.findRequiredViewAsType(source, R.id.userLastName, "field 'userLastName'", TextView.class);
    target.socialLogo = Utils.findRequiredViewAsType(source, R.id.socialLogo, "field 'socialLogo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    viewCancel = view;
    // The debouncing listener drops clicks that arrive before the main thread runs its next queued
    // task, so a quick double tap reaches onCancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ContinueButton, "method 'onContinueButtonClick'");
    viewContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialLoginSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userLastName = null;
    target.socialLogo = null;
    target.title = null;
    target.avatar = null;
    target.header = null;

    // The listeners capture the fragment, so removing them keeps the views from holding it after
    // unbinding.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewContinueButton.setOnClickListener(null);
    viewContinueButton = null;
  }
}
