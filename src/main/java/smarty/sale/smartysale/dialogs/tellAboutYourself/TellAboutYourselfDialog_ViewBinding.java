/*
 * Connects TellAboutYourselfDialog to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the dialog's field, and attaches click listeners that call save() and
 * notNow(). unbind() reverses this by nulling the fields and removing the listeners, and it may
 * run only once.
 */
package smarty.sale.smartysale.dialogs.tellAboutYourself;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class TellAboutYourselfDialog_ViewBinding implements Unbinder {
  private TellAboutYourselfDialog target;

  /**
   * Kept so unbind can detach the save listener; view7f0902c5 does the same for not_now.
   */
  private View view7f09035b;

  private View view7f0902c5;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so the
   * layout must contain all five fields and both buttons.
   */
  public TellAboutYourselfDialog_ViewBinding(final TellAboutYourselfDialog target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.whatIsYourNameEditText = Utils.findRequiredViewAsType(source, R.id.what_is_your_name, "field 'whatIsYourNameEditText'", EditText.class);
    target.yourLastNameEditText = Utils.findRequiredViewAsType(source, R.id.your_last_name, "field 'yourLastNameEditText'", EditText.class);
    target.chooseBirthdayLinearLayout = Utils.findRequiredViewAsType(source, R.id.choose_birthday_LinearLayout, "field 'chooseBirthdayLinearLayout'", LinearLayout.class);
    target.birthdayTextView = Utils.findRequiredViewAsType(source, R.id.choose_order_date, "field 'birthdayTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    view7f09035b = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, which
    // limits duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_now, "method 'notNow'");
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNow();
      }
    });
  }

  @Override
  public void unbind() {
    TellAboutYourselfDialog target = this.target;
    // Clearing target first marks the binding as used, so a second unbind call throws here instead
    // of touching already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.whatIsYourNameEditText = null;
    target.yourLastNameEditText = null;
    target.chooseBirthdayLinearLayout = null;
    target.birthdayTextView = null;

    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
  }
}
