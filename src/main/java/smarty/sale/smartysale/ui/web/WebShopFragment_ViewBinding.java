/*
 * Connects a WebShopFragment's fields to views found under the layout root passed as source, wires
 * four image buttons to fragment methods, and undoes all of it in unbind. The constructor looks up
 * each view by resource id and assigns it to the matching target field. The four clickable views
 * are also kept in this object so unbind can detach their listeners after the fragment fields are
 * cleared. unbind may run once per construction; a second call throws IllegalStateException
 * because target has already been set to null.
 */
package smarty.sale.smartysale.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.widgets.CircleProgressBar;

public class WebShopFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WebShopFragment target;

  /**
   * Kept so unbind can remove the click listener from this view; the other three view fields play
   * the same role for their buttons.
   */
  private View view7f0902ad;

  private View view7f0902ae;

  private View view7f090333;

  private View view7f090332;

  public WebShopFragment_ViewBinding(final WebShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from
    // source or the view has a different type, so the layout must contain every id looked up here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.web_shop_toolbar, "field 'toolbar'", Toolbar.class);
    target.percentageTextView = Utils.findRequiredViewAsType(source, R.id.percentageTextView, "field 'percentageTextView'", TextView.class);
    target.cashBackTextView = Utils.findRequiredViewAsType(source, R.id.cashBackTextView, "field 'cashBackTextView'", TextView.class);
    target.webShopRelativeLayout = Utils.findRequiredViewAsType(source, R.id.web_shop, "field 'webShopRelativeLayout'", RelativeLayout.class);
    target.shopProgressBar = Utils.findRequiredViewAsType(source, R.id.shop_progress_bar, "field 'shopProgressBar'", ProgressBar.class);
    target.shopWebView = Utils.findRequiredViewAsType(source, R.id.web_shop_web_view, "field 'shopWebView'", WebView.class);
    target.transitionToShop = Utils.findRequiredViewAsType(source, R.id.transitionToShop, "field 'transitionToShop'", LinearLayout.class);
    target.transitionProgressBar = Utils.findRequiredViewAsType(source, R.id.transitionProgressBar, "field 'transitionProgressBar'", CircleProgressBar.class);
    target.youTransitionTextView = Utils.findRequiredViewAsType(source, R.id.youTransitionTextView, "field 'youTransitionTextView'", TextView.class);
    target.autoCashbackTextView = Utils.findRequiredViewAsType(source, R.id.autoCashbackTextView, "field 'autoCashbackTextView'", TextView.class);
    // For clickable views the view is fetched once, cast into the fragment field and reused for
    // the listener, so the field and the click target are the same view; the description names
    // both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.navigation_before, "field 'navigationBefore' and method 'navigationBefore'");
    target.navigationBefore = Utils.castView(view, R.id.navigation_before, "field 'navigationBefore'", ImageButton.class);
    view7f0902ad = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished,
    // so a rapid double tap calls navigationBefore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationBefore();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_forward, "field 'navigationForward' and method 'navigationForward'");
    target.navigationForward = Utils.castView(view, R.id.navigation_forward, "field 'navigationForward'", ImageButton.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigationForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.reload_cancel, "field 'reloadCancel' and method 'reloadCancel'");
    target.reloadCancel = Utils.castView(view, R.id.reload_cancel, "field 'reloadCancel'", ImageButton.class);
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadCancel();
      }
    });
    // Unlike the other buttons, the id reloadImageButton maps to field reloadButton and method
    // reload, so renaming one does not rename the others.
    view = Utils.findRequiredView(source, R.id.reloadImageButton, "field 'reloadButton' and method 'reload'");
    target.reloadButton = Utils.castView(view, R.id.reloadImageButton, "field 'reloadButton'", ImageButton.class);
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    target.codeCopied = Utils.findRequiredViewAsType(source, R.id.code_copied, "field 'codeCopied'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and the clearing of this.target happen before any
    // fragment field is touched.
    WebShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail the check above.
    this.target = null;

    target.toolbar = null;
    target.percentageTextView = null;
    target.cashBackTextView = null;
    target.webShopRelativeLayout = null;
    target.shopProgressBar = null;
    target.shopWebView = null;
    target.transitionToShop = null;
    target.transitionProgressBar = null;
    target.youTransitionTextView = null;
    target.autoCashbackTextView = null;
    target.navigationBefore = null;
    target.navigationForward = null;
    target.reloadCancel = null;
    target.reloadButton = null;
    target.errorMessage = null;
    target.codeCopied = null;

    // Listeners are removed through the stored views because the fragment fields were already
    // nulled above; otherwise each view would keep an anonymous listener that holds the fragment
    // through target.
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
  }
}
