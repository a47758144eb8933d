/*
 * Binds the intro screen's views into IntroActivity fields and clears them again. A constructor
 * looks up each view by its resource id under a source view and assigns it straight to the
 * activity's field, so those fields cannot be private; unbind later nulls the same fields and
 * forgets the activity. The binding is single-use: create it after the layout is set, call unbind
 * once, and do not reuse it.
 */
package smarty.sale.smartysale.ui.intro;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.intro.pager.ViewPager;

public class IntroActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is also the marker that makes a second unbind throw.
   */
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field text names the field in that error, so a layout mismatch surfaces as a crash
    // here rather than a later null.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.intro_container, "field 'rootLayout'", FrameLayout.class);
    // The pager is this package's own ViewPager class, so the view with this id in the layout must
    // be that class or a subclass.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
    target.brassiereImageView = Utils.findRequiredViewAsType(source, R.id.brassiere, "field 'brassiereImageView'", ImageView.class);
    target.ballImageView = Utils.findRequiredViewAsType(source, R.id.ball, "field 'ballImageView'", ImageView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoImageView'", ImageView.class);
    target.pomadeImageView = Utils.findRequiredViewAsType(source, R.id.pomade, "field 'pomadeImageView'", ImageView.class);
    target.tentImageView = Utils.findRequiredViewAsType(source, R.id.tent, "field 'tentImageView'", ImageView.class);
    target.washerImageView = Utils.findRequiredViewAsType(source, R.id.washer, "field 'washerImageView'", ImageView.class);
    target.phoneImageView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneImageView'", ImageView.class);
    target.compImageView = Utils.findRequiredViewAsType(source, R.id.comp, "field 'compImageView'", ImageView.class);
    target.transferImageView = Utils.findRequiredViewAsType(source, R.id.transfer, "field 'transferImageView'", ImageView.class);
    target.transferPhoneImageView = Utils.findRequiredViewAsType(source, R.id.transfer_phone, "field 'transferPhoneImageView'", ImageView.class);
    target.transferFingerImageView = Utils.findRequiredViewAsType(source, R.id.transfer_finger, "field 'transferFingerImageView'", ImageView.class);
    target.terminalImageView = Utils.findRequiredViewAsType(source, R.id.terminal, "field 'terminalImageView'", ImageView.class);
    target.clockImageView = Utils.findRequiredViewAsType(source, R.id.clock, "field 'clockImageView'", ImageView.class);
    target.clockCenterImageView = Utils.findRequiredViewAsType(source, R.id.clock_center, "field 'clockCenterImageView'", ImageView.class);
    target.arrowHourImageView = Utils.findRequiredViewAsType(source, R.id.arrowHour, "field 'arrowHourImageView'", ImageView.class);
    target.arrowMinuteImageView = Utils.findRequiredViewAsType(source, R.id.arrowMinute, "field 'arrowMinuteImageView'", ImageView.class);
    target.dollarImageView = Utils.findRequiredViewAsType(source, R.id.dollar, "field 'dollarImageView'", ImageView.class);
    target.rootAnimLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootAnimLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind is treated as a programming error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view hierarchy; the activity must not touch these fields
    // after unbind.
    target.rootLayout = null;
    target.viewPager = null;
    target.dotsLayout = null;
    target.brassiereImageView = null;
    target.ballImageView = null;
    target.photoImageView = null;
    target.pomadeImageView = null;
    target.tentImageView = null;
    target.washerImageView = null;
    target.phoneImageView = null;
    target.compImageView = null;
    target.transferImageView = null;
    target.transferPhoneImageView = null;
    target.transferFingerImageView = null;
    target.terminalImageView = null;
    target.clockImageView = null;
    target.clockCenterImageView = null;
    target.arrowHourImageView = null;
    target.arrowMinuteImageView = null;
    target.dollarImageView = null;
    target.rootAnimLayout = null;
  }
}
