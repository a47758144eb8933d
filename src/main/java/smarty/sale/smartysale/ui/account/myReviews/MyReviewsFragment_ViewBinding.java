/*
 * Binds the my-reviews screen's toolbar, progress bar, reviews list, empty-state container and
 * swipe refresh layout into the fragment's fields. It also wires two views to the fragment's
 * navigation methods without storing those views there. unbind clears the fields and both
 * listeners, and it works only once.
 */
package smarty.sale.smartysale.ui.account.myReviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class MyReviewsFragment_ViewBinding implements Unbinder {
  private MyReviewsFragment target;

  /**
   * The two clickable views are kept only in this class. The fragment has no fields for them, and
   * unbind needs them to remove the listeners.
   */
  private View myOrdersView;

  private View goToShopsView;

  public MyReviewsFragment_ViewBinding(final MyReviewsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.reviewsContainer = Utils.findRequiredViewAsType(source, R.id.reviewsContainer, "field 'reviewsContainer'", RecyclerView.class);
    target.noReviewsContainer = Utils.findRequiredViewAsType(source, R.id.noReviewsContainer, "field 'noReviewsContainer'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // myOrders clicks go to onGoToOrdersClick and goToShops clicks go to onGoToShopsClick, each
    // through a debouncing listener that ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.myOrders, "method 'onGoToOrdersClick'");
    myOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToOrdersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToShops, "method 'onGoToShopsClick'");
    goToShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopsClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyReviewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws at the check above instead of clearing
    // again.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.reviewsContainer = null;
    target.noReviewsContainer = null;
    target.swipeRefreshLayout = null;

    myOrdersView.setOnClickListener(null);
    myOrdersView = null;

    goToShopsView.setOnClickListener(null);
    goToShopsView = null;
  }
}
