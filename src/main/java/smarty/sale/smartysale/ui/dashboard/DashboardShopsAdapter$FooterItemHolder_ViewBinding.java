/*
 * Binds a footer holder's views. The constructor looks up errorContainer and tryAgain in the
 * source view and fails if either is missing. It assigns both to the holder and sends debounced
 * clicks on tryAgain to onTryAgainClick. unbind undoes all of this and can run only once.
 */
package smarty.sale.smartysale.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class DashboardShopsAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private DashboardShopsAdapter.FooterItemHolder target;

  /**
   * Kept so unbind can remove the listener from the same view that received it.
   */
  private View view7f09043a;

  @UiThread
  public DashboardShopsAdapter$FooterItemHolder_ViewBinding(
      final DashboardShopsAdapter.FooterItemHolder target, View source) {
    // Held so unbind can clear the holder's fields later and tell whether it already ran.
    this.target = target;

    View view;
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.errorContainer, "field 'errorContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgain' and method 'onTryAgainClick'");
    target.tryAgain = Utils.castView(view, R.id.tryAgain, "field 'tryAgain'", TextView.class);
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardShopsAdapter.FooterItemHolder target = this.target;
    // A second call stops here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorContainer = null;
    target.tryAgain = null;

    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
  }
}
