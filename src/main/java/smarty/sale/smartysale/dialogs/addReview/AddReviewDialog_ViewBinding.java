/*
 * Wires AddReviewDialog to its layout. It fills the rating, message, send and progress fields and
 * routes clicks on send and close to onSendClick() and onCloseClick(). unbind() clears the fields
 * and the listeners; a second unbind() throws.
 */
package smarty.sale.smartysale.dialogs.addReview;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class AddReviewDialog_ViewBinding implements Unbinder {
  private AddReviewDialog target;

  /**
   * Kept so unbind() can remove the listeners, which hold the dialog.
   */
  private View viewSend;

  private View viewClose;

  public AddReviewDialog_ViewBinding(final AddReviewDialog target, View source) {
    this.target = target;

    View view;
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSendClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    viewSend = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread turn, so a double tap calls onSendClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Close has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddReviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating = null;
    target.message = null;
    target.send = null;
    target.progressBar = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
