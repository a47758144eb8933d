/*
 * Connects ConfirmFragment's view fields to its layout. The constructor looks up each view by id
 * and stores it in the matching field, and unbind clears those fields again. The two must run once
 * each, in that order.
 */
package smarty.sale.smartysale.ui.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ConfirmFragment_ViewBinding implements Unbinder {
  private ConfirmFragment target;

  public ConfirmFragment_ViewBinding(ConfirmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when an id is absent
    // from the layout or its view has another type, so a layout change shows up at binding time.
    target.firstNumber = Utils.findRequiredViewAsType(source, R.id.first_number, "field 'firstNumber'", EditText.class);
    target.secondNumber = Utils.findRequiredViewAsType(source, R.id.second_number, "field 'secondNumber'", EditText.class);
    target.thirdNumber = Utils.findRequiredViewAsType(source, R.id.third_number, "field 'thirdNumber'", EditText.class);
    target.fourthNumber = Utils.findRequiredViewAsType(source, R.id.fourth_number, "field 'fourthNumber'", EditText.class);
    target.fifthNumber = Utils.findRequiredViewAsType(source, R.id.fifth_number, "field 'fifthNumber'", EditText.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.back_text_view, "field 'backTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so listeners or view callbacks that reach
    // them later fail.
    target.firstNumber = null;
    target.secondNumber = null;
    target.thirdNumber = null;
    target.fourthNumber = null;
    target.fifthNumber = null;
    target.confirmButton = null;
    target.backTextView = null;
    target.progressBar = null;
    target.header = null;
  }
}
