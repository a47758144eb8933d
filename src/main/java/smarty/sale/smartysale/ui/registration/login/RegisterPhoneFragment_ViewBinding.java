/*
 * Connects RegisterPhoneFragment's views and click handlers through ButterKnife helpers, after the
 * base binding has handled the base class. For each id the constructor looks up a required view,
 * stores the typed view in the fragment field, keeps the raw view here, and sets a debouncing
 * listener that forwards to a fragment method. unbind can run once. It nulls the fragment fields,
 * removes every listener and then calls the base unbind.
 */
package smarty.sale.smartysale.ui.registration.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class RegisterPhoneFragment_ViewBinding extends RegisterBaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind sets it to null; that null is what makes a repeated unbind
   * throw.
   */
  private RegisterPhoneFragment target;

  /**
   * The view fields exist only so unbind can detach listeners; this one keeps guestContinue.
   */
  private View view2131296785;

  private View view2131296541;

  private View view2131296716;

  private View view2131296758;

  private View view2131297366;

  /**
   * Keeps the change_to_email view, which has a listener but no matching fragment field.
   */
  private View view2131296519;

  public RegisterPhoneFragment_ViewBinding(final RegisterPhoneFragment target, View source) {
    // Base-class views are bound before any of this class's ids; a missing id makes
    // findRequiredView fail with the given description in its message.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guestContinue, "field 'guestContinue' and method 'onGuestContinueClick'");
    target.guestContinue = Utils.castView(view, R.id.guestContinue, "field 'guestContinue'", TextView.class);
    view2131296785 = view;
    // A debouncing listener ignores a repeated tap that arrives before it re-enables itself, so
    // one quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestContinueClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_button, "field 'fbButton' and method 'onFbClick'");
    target.fbButton = Utils.castView(view, R.id.fb_button, "field 'fbButton'", Button.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g_button, "field 'gButton' and method 'onGClick'");
    target.gButton = Utils.castView(view, R.id.g_button, "field 'gButton'", Button.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vk_button, "field 'vkButton' and method 'onVkClick'");
    target.vkButton = Utils.castView(view, R.id.vk_button, "field 'vkButton'", Button.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVkClick(p0);
      }
    });
    // change_to_email is routed to changeToEmail. It has no field, so unbind only clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.change_to_email, "method 'changeToEmail'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToEmail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPhoneFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views that have fragment fields are cleared; change_to_email has none.
    target.guestContinue = null;
    target.close = null;
    target.fbButton = null;
    target.gButton = null;
    target.vkButton = null;

    // Each listener captured the fragment, so removing it lets the view stop referencing the
    // fragment.
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;

    // The base cleanup runs after this subclass's own bindings are gone.
    super.unbind();
  }
}
