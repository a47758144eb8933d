/*
 * Binds the ViewPager and toolbar of an ActionsFragment to its view with ButterKnife and clears
 * both on unbind.
 */
package smarty.sale.smartysale.ui.actions;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ActionsFragment_ViewBinding implements Unbinder {
  private ActionsFragment target;

  public ActionsFragment_ViewBinding(ActionsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The toolbar field reads the view with id coupons_toolbar rather than toolbar, so the layout
    // has to keep that id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.coupons_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ActionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
  }
}
