/*
 * Binds the views from the dialog's layout into its fields and routes the send and close buttons
 * to its click handlers. The constructor looks up each view by id. unbind clears those fields and
 * listeners again, and may run only once per binding.
 */
package smarty.sale.smartysale.dialogs.feedbackRate;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class FeedbackRateDialog_ViewBinding implements Unbinder {
  private FeedbackRateDialog target;

  private View sendFeedbackView;

  private View closeView;

  public FeedbackRateDialog_ViewBinding(final FeedbackRateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sendFeedback, "field 'sendFeedback' and method 'onSendFeedbackClick'");
    target.sendFeedback = Utils.castView(view, R.id.sendFeedback, "field 'sendFeedback'", Button.class);
    sendFeedbackView = view;
    // A debouncing listener ignores a second click that comes right after the first, which guards
    // against double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendFeedbackClick();
      }
    });
    target.sendFeedbackProgress = Utils.findRequiredViewAsType(source, R.id.sendFeedbackProgress, "field 'sendFeedbackProgress'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackRateDialog target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the dialog from holding views after they are released.
    target.sendFeedback = null;
    target.sendFeedbackProgress = null;
    target.message = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous
    // classes.
    sendFeedbackView.setOnClickListener(null);
    sendFeedbackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
