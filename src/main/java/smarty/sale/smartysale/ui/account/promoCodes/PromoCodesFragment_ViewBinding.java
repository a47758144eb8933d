/*
 * Connects PromoCodesFragment's view fields to the views of its inflated layout and routes clicks
 * on the apply button to onApplyPromoCodeClick. The constructor fills every field by id and fails
 * at once if a view is missing or of the wrong type. unbind must then be called once to clear the
 * fields and detach the click listener.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class PromoCodesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private PromoCodesFragment target;

  private View applyPromoCodeView;

  public PromoCodesFragment_ViewBinding(final PromoCodesFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The apply button is looked up once as a plain View because it serves as both a field and a
    // click source; the reference is kept so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.applyPromoCode, "field 'applyPromoCode' and method 'onApplyPromoCodeClick'");
    target.applyPromoCode = Utils.castView(view, R.id.applyPromoCode, "field 'applyPromoCode'", Button.class);
    applyPromoCodeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted reset runs, so
    // a burst of taps calls onApplyPromoCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyPromoCodeClick();
      }
    });
    target.applyPromoCodeProgress = Utils.findRequiredViewAsType(source, R.id.applyPromoCodeProgress, "field 'applyPromoCodeProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noPromoCodesContainer = Utils.findRequiredViewAsType(source, R.id.noPromoCodesContainer, "field 'noPromoCodesContainer'", LinearLayout.class);
    target.promoCodeEditText = Utils.findRequiredViewAsType(source, R.id.promoCodeEditText, "field 'promoCodeEditText'", EditText.class);
    target.promoCodesContainer = Utils.findRequiredViewAsType(source, R.id.promoCodesContainer, "field 'promoCodesContainer'", RecyclerView.class);
    target.multiPromoCodesHintPhone = Utils.findRequiredViewAsType(source, R.id.multiPromoCodesHintPhone, "field 'multiPromoCodesHintPhone'", TextView.class);
    target.multiPromoCodesHintTablet = Utils.findRequiredViewAsType(source, R.id.multiPromoCodesHintTablet, "field 'multiPromoCodesHintTablet'", TextView.class);
    target.noPromoCodesImage = Utils.findRequiredViewAsType(source, R.id.noPromoCodesImage, "field 'noPromoCodesImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromoCodesFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.applyPromoCode = null;
    target.applyPromoCodeProgress = null;
    target.swipeRefreshLayout = null;
    target.noPromoCodesContainer = null;
    target.promoCodeEditText = null;
    target.promoCodesContainer = null;
    target.multiPromoCodesHintPhone = null;
    target.multiPromoCodesHintTablet = null;
    target.noPromoCodesImage = null;

    // The anonymous listener captures the fragment, so detaching it stops the button view from
    // keeping the fragment reachable.
    applyPromoCodeView.setOnClickListener(null);
    applyPromoCodeView = null;
  }
}
