/*
 * Binds the seven HelpFragment views marked with @BindView and clears them again on unbind. This
 * sits on top of the base fragment's binding, which is set up first and torn down last.
 */
package smarty.sale.smartysale.ui.account.help;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class HelpFragment_ViewBinding extends BaseHelpFragment_ViewBinding {
  private HelpFragment target;

  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent or the view has another type;
    // the quoted field name goes into that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.notifications_toolbar, "field 'toolbar'", Toolbar.class);
    target.usualQuestionsTextView = Utils.findRequiredViewAsType(source, R.id.usualQuestions_TextView, "field 'usualQuestionsTextView'", TextView.class);
    target.whatIsSmartySaleTextView = Utils.findRequiredViewAsType(source, R.id.whatIsSmartySale_TextView, "field 'whatIsSmartySaleTextView'", TextView.class);
    target.recommendationsTextView = Utils.findRequiredViewAsType(source, R.id.recommendations_TextView, "field 'recommendationsTextView'", TextView.class);
    target.rulesTextView = Utils.findRequiredViewAsType(source, R.id.rules_TextView, "field 'rulesTextView'", TextView.class);
    target.goToTheSiteTextView = Utils.findRequiredViewAsType(source, R.id.goToTheSite_TextView, "field 'goToTheSiteTextView'", TextView.class);
    target.feedbackButton = Utils.findRequiredViewAsType(source, R.id.feedback_Button, "field 'feedbackButton'", Button.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // Clearing target first makes a second unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.usualQuestionsTextView = null;
    target.whatIsSmartySaleTextView = null;
    target.recommendationsTextView = null;
    target.rulesTextView = null;
    target.goToTheSiteTextView = null;
    target.feedbackButton = null;

    // The base fields are cleared only after this class's own, the reverse of the binding order.
    super.unbind();
  }
}
