/*
 * Binds views for BaseHelpFragment. The constructor finds five required views in the inflated
 * source and assigns them to the fragment's fields, then sends feedback_Button clicks to
 * onFeedbackButtonClick. unbind clears those fields and the click listener. The tablet form fields
 * are not handled here.
 */
package smarty.sale.smartysale.ui.account.help;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class BaseHelpFragment_ViewBinding implements Unbinder {
  private BaseHelpFragment target;

  /**
   * Holds the feedback button so unbind can remove its listener.
   */
  private View view2131296719;

  public BaseHelpFragment_ViewBinding(final BaseHelpFragment target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.callPhoneTextView = Utils.findRequiredViewAsType(source, R.id.callPhone_TextView, "field 'callPhoneTextView'", TextView.class);
    target.sendEmailTextView = Utils.findRequiredViewAsType(source, R.id.sendEmail_TextView, "field 'sendEmailTextView'", TextView.class);
    target.contactProgressBar = Utils.findRequiredViewAsType(source, R.id.contact_ProgressBar, "field 'contactProgressBar'", ProgressBar.class);
    target.contactContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.contactContainer_LinearLayout, "field 'contactContainerLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.feedback_Button, "method 'onFeedbackButtonClick'");
    view2131296719 = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // run onFeedbackButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseHelpFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.callPhoneTextView = null;
    target.sendEmailTextView = null;
    target.contactProgressBar = null;
    target.contactContainerLinearLayout = null;

    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
