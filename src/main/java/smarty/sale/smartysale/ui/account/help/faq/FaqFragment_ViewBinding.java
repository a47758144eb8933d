/*
 * Binds the FAQ fragment's container, toolbar and progress bar on top of the base help bindings.
 * On unbind it clears its own fields before handing over to the base class.
 */
package smarty.sale.smartysale.ui.account.help.faq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.help.BaseHelpFragment_ViewBinding;

/**
 * The base help bindings (contacts, feedback) run first.
 */
public class FaqFragment_ViewBinding extends BaseHelpFragment_ViewBinding {
  /**
   * Held apart from the superclass's target, so each level clears and checks its own reference.
   */
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    super(target, source);

    this.target = target;

    target.faqContainer = Utils.findRequiredViewAsType(source, R.id.faq_container, "field 'faqContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqContainer = null;
    target.toolbar = null;
    target.progressBar = null;

    // Called last, after this class's fields are nulled; the base class then clears its own
    // bindings.
    super.unbind();
  }
}
