/*
 * Fills SearchActivity's view fields from a root view and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the root. Each lookup uses
 * ButterKnife's required-view helpers, which fail with the field name in the message when an id is
 * missing or the view has the wrong type.
 */
package smarty.sale.smartysale.ui.search;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import smarty.sale.smartysale.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // transparentView is declared as a plain View, so this lookup needs no type check.
    target.transparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.search_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'viewPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.search_appBar, "field 'appBar'", AppBarLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first call
    // and marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.transparentView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appBar = null;
    target.searchEditText = null;
  }
}
