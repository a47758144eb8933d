/*
 * Binds NavigationDrawerFragment to its inflated layout with ButterKnife helpers. The constructor
 * looks up each required view by id and casts it into the fragment's fields. It also attaches
 * debouncing click listeners that call the fragment's click handlers. Views that carry a listener
 * are remembered in private fields here so unbind can detach them. unbind nulls the fragment's
 * view fields and removes every listener. It may run only once, since it clears target and a
 * second call throws IllegalStateException.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private NavigationDrawerFragment target;

  /**
   * This and the fields below hold clickable views only so unbind can remove their listeners.
   */
  private View goToProfileContainerView;

  private View settingsView;

  private View ordersView;

  private View myReviewsView;

  private View helpView;

  private View goToSupportView;

  private View withdrawalView;

  private View promoCodesView;

  private View referralView;

  private View whatIsSmartyView;

  public NavigationDrawerFragment_ViewBinding(final NavigationDrawerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the description string names the field in that error.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.goToProfile = Utils.findRequiredViewAsType(source, R.id.goToProfile, "field 'goToProfile'", TextView.class);
    // goToSupport is both a field and a click target: the view is found once, cast into the field,
    // remembered, then given its listener.
    view = Utils.findRequiredView(source, R.id.goToSupport, "field 'goToSupport' and method 'goToSupportClick'");
    target.goToSupport = Utils.castView(view, R.id.goToSupport, "field 'goToSupport'", TextView.class);
    goToSupportView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not run
    // goToSupportClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSupportClick();
      }
    });
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unreadCount, "field 'unreadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goToProfileContainer, "field 'goToProfileContainer' and method 'goToProfileClick'");
    target.goToProfileContainer = Utils.castView(view, R.id.goToProfileContainer, "field 'goToProfileContainer'", FrameLayout.class);
    goToProfileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProfileClick();
      }
    });
    target.cashBackGrid = Utils.findRequiredViewAsType(source, R.id.cashBackGrid, "field 'cashBackGrid'", GridLayout.class);
    // This id has no fragment field, only a handler, but the lookup is still required and throws
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.settings_TextView, "method 'goToSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.orders_TextView, "method 'goToOrders'");
    ordersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToMyReviews, "method 'goToMyReviewsClick'");
    myReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyReviewsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToHelp, "method 'goToHelpClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHelpClick();
      }
    });
    // deriveFunds maps to toWithdrawalFacilities, which chooses between withdrawal, payout history
    // and a message dialog.
    view = Utils.findRequiredView(source, R.id.deriveFunds, "method 'toWithdrawalFacilities'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWithdrawalFacilities();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToPromoCodes, "method 'goToPromoCodesClick'");
    promoCodesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPromoCodesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToReferral, "method 'goToReferralClick'");
    referralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToReferralClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToWhatIsSmarty, "method 'goToWhatsSmartyClick'");
    whatIsSmartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToWhatsSmartyClick();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes any later unbind call fail at that check.
    this.target = null;

    // The fragment no longer holds these views after unbind.
    target.swipeContainer = null;
    target.avatar = null;
    target.name = null;
    target.goToProfile = null;
    target.goToSupport = null;
    target.unreadCount = null;
    target.goToProfileContainer = null;
    target.cashBackGrid = null;

    // Removing each listener also drops the anonymous listener's reference back to the fragment.
    goToSupportView.setOnClickListener(null);
    goToSupportView = null;
    goToProfileContainerView.setOnClickListener(null);
    goToProfileContainerView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    ordersView.setOnClickListener(null);
    ordersView = null;
    myReviewsView.setOnClickListener(null);
    myReviewsView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    promoCodesView.setOnClickListener(null);
    promoCodesView = null;
    referralView.setOnClickListener(null);
    referralView = null;
    whatIsSmartyView.setOnClickListener(null);
    whatIsSmartyView = null;
  }
}
