/*
 * Binds the rules fragment's toolbar, progress bar, rules container and scroll view into its
 * fields. unbind nulls all four and throws if called a second time.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class RulesFragment_ViewBinding implements Unbinder {
  private RulesFragment target;

  public RulesFragment_ViewBinding(RulesFragment target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view is not of the named class, so the
    // layout must provide all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rulesContainer = Utils.findRequiredViewAsType(source, R.id.rulesContainer, "field 'rulesContainer'", LinearLayout.class);
    target.rulesScroll = Utils.findRequiredViewAsType(source, R.id.rulesScroll, "field 'rulesScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    RulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.rulesContainer = null;
    target.rulesScroll = null;
  }
}
