/*
 * Wires the email registration fragment's views and click handlers through ButterKnife helpers, on
 * top of the bindings that RegisterBaseFragment_ViewBinding makes for the base class. The
 * constructor finds each required view in the source view, writes the typed view into the
 * fragment's field, and keeps the raw view in a private field. It also attaches a debouncing
 * listener that forwards clicks to a fragment method. unbind undoes this once: it clears the
 * fragment fields and listeners, then lets the base binding clean up.
 */
package smarty.sale.smartysale.ui.registration.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class RegisterEmailFragment_ViewBinding extends RegisterBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect that it was already
   * called.
   */
  private RegisterEmailFragment target;

  /**
   * Each view field keeps a bound view only so that unbind can remove its listener; this one holds
   * guestContinue.
   */
  private View view2131296785;

  private View view2131296541;

  private View view2131296716;

  private View view2131296758;

  private View view2131297366;

  private View view2131296520;

  /**
   * super runs first so the base fields are bound before this class adds its own; findRequiredView
   * fails when an id is absent from source, and the description string names the field and method
   * for that error.
   */
  public RegisterEmailFragment_ViewBinding(final RegisterEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guestContinue, "field 'guestContinue' and method 'onGuestContinueClick'");
    target.guestContinue = Utils.castView(view, R.id.guestContinue, "field 'guestContinue'", TextView.class);
    view2131296785 = view;
    // The anonymous listener captures the final target parameter, so the view keeps a reference to
    // the fragment until unbind removes the listener.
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
    // change_to_phone is bound to changeToPhone only, with no fragment field, so unbind clears
    // nothing on the fragment for it.
    view = Utils.findRequiredView(source, R.id.change_to_phone, "method 'changeToPhone'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToPhone(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterEmailFragment target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guestContinue = null;
    target.close = null;
    target.fbButton = null;
    target.gButton = null;
    target.vkButton = null;

    // Removing each listener drops the captured fragment reference held by that view; the field is
    // then nulled so this binding holds no views.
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
    view2131296520.setOnClickListener(null);
    view2131296520 = null;

    // The base binding is released last, after this subclass has cleared everything it added.
    super.unbind();
  }
}
