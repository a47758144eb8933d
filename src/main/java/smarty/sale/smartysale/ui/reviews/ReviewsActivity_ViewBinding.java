/*
 * Binds the toolbar, list, progress bar and go-to-shop button of a ReviewsActivity, taking them
 * from the window's decor view when no other root is given. Button clicks reach onGoToShopClick
 * through ButterKnife's debouncing listener, which drops rapid repeat clicks. unbind nulls the
 * fields and detaches the listener; it works once, and a second call throws.
 */
package smarty.sale.smartysale.ui.reviews;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ReviewsActivity_ViewBinding implements Unbinder {
  private ReviewsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewGoToShop;

  public ReviewsActivity_ViewBinding(ReviewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewsActivity_ViewBinding(final ReviewsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Found untyped first because the same view gets both the field and the click listener; the
    // message names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.goToShop, "field 'goToShop' and method 'onGoToShopClick'");
    target.goToShop = Utils.castView(view, R.id.goToShop, "field 'goToShop'", Button.class);
    viewGoToShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.goToShop = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewGoToShop.setOnClickListener(null);
    viewGoToShop = null;
  }
}
