/*
 * Binds the new-version dialog's text field and wires two views, startGooglePlay and close,
 * straight to the dialog's methods of those names without storing them in its fields. unbind
 * clears text and both listeners.
 */
package smarty.sale.smartysale.dialogs.push.new_version_available_push;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class NewVersionAvailablePushDialog_ViewBinding implements Unbinder {
  private NewVersionAvailablePushDialog target;

  /**
   * The two clickable views are held only here, since the dialog has no fields for them, and
   * unbind needs them to remove the listeners.
   */
  private View startGooglePlayView;

  private View closeView;

  public NewVersionAvailablePushDialog_ViewBinding(final NewVersionAvailablePushDialog target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startGooglePlay, "method 'startGooglePlay'");
    startGooglePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGooglePlay();
      }
    });
    // The local view is reused for the second lookup; the first view stays reachable through
    // startGooglePlayView.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    NewVersionAvailablePushDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    startGooglePlayView.setOnClickListener(null);
    startGooglePlayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
