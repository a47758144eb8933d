/*
 * Connects RestorePasswordFragment's @BindView fields and click handlers to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each required view, casting
 * it where a field type is given, and attaches debounced click listeners that call
 * onRestorePasswordClick and onCancelClick. The two clickable views are kept in fields only so
 * that unbind can remove their listeners. unbind may run once: it clears the target, its view
 * fields and both listeners.
 */
package smarty.sale.smartysale.ui.authorization.restorePassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import smarty.sale.smartysale.R;

public class RestorePasswordFragment_ViewBinding implements Unbinder {
  private RestorePasswordFragment target;

  private View view7f09033f;

  private View view7f0900e5;

  public RestorePasswordFragment_ViewBinding(final RestorePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.emailOrPhoneTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailOrPhoneLayout, "field 'emailOrPhoneTextInputLayout'", TextInputLayout.class);
    target.emailOrPhone = Utils.findRequiredViewAsType(source, R.id.emailOrPhone, "field 'emailOrPhone'", EditText.class);
    target.restorePasswordProgress = Utils.findRequiredViewAsType(source, R.id.restorePasswordProgress, "field 'restorePasswordProgress'", ProgressBar.class);
    // The restore button is looked up once and used both as the restorePasswordButton field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.restorePassword, "field 'restorePasswordButton' and method 'onRestorePasswordClick'");
    target.restorePasswordButton = Utils.castView(view, R.id.restorePassword, "field 'restorePasswordButton'", Button.class);
    view7f09033f = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap does not call onRestorePasswordClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestorePasswordClick(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestorePasswordFragment target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailOrPhoneTextInputLayout = null;
    target.emailOrPhone = null;
    target.restorePasswordProgress = null;
    target.restorePasswordButton = null;
    target.header = null;

    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
