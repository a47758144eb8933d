/*
 * Connects the views of the code-entry dialog to its fields and releases them again. The
 * constructor looks up each view in source by its id and assigns it to the matching field with
 * that field's type. unbind clears every field so the fragment stops holding the views, and it
 * works only once per binding.
 */
package smarty.sale.smartysale.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class AbstractConfirmCodeDialogFragment_ViewBinding implements Unbinder {
  private AbstractConfirmCodeDialogFragment target;

  public AbstractConfirmCodeDialogFragment_ViewBinding(AbstractConfirmCodeDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout missing any of these ids cannot be bound.
    target.firstNumber = Utils.findRequiredViewAsType(source, R.id.first_number, "field 'firstNumber'", EditText.class);
    target.secondNumber = Utils.findRequiredViewAsType(source, R.id.second_number, "field 'secondNumber'", EditText.class);
    target.thirdNumber = Utils.findRequiredViewAsType(source, R.id.third_number, "field 'thirdNumber'", EditText.class);
    target.fourthNumber = Utils.findRequiredViewAsType(source, R.id.fourth_number, "field 'fourthNumber'", EditText.class);
    target.fifthNumber = Utils.findRequiredViewAsType(source, R.id.fifth_number, "field 'fifthNumber'", EditText.class);
    target.enterCode = Utils.findRequiredViewAsType(source, R.id.enterCode, "field 'enterCode'", Button.class);
    target.enterCodeProgress = Utils.findRequiredViewAsType(source, R.id.enterCodeProgress, "field 'enterCodeProgress'", ProgressBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    AbstractConfirmCodeDialogFragment target = this.target;
    // target is set to null on the first call, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNumber = null;
    target.secondNumber = null;
    target.thirdNumber = null;
    target.fourthNumber = null;
    target.fifthNumber = null;
    target.enterCode = null;
    target.enterCodeProgress = null;
    target.message = null;
  }
}
