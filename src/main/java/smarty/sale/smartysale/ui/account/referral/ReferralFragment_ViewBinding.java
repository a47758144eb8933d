/*
 * Copies views from an inflated layout into a ReferralFragment's fields and wires two click
 * handlers to the fragment's methods, then undoes both. The constructor looks up each view by id
 * under source. It casts the view when a type is given and assigns it straight onto the fragment.
 * The two clickable views are also kept here so that unbind can detach their listeners. unbind
 * must follow the constructor exactly once: it clears every fragment field and listener the
 * constructor set, and a second call throws.
 */
package smarty.sale.smartysale.ui.account.referral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class ReferralFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ReferralFragment target;

  /**
   * Kept apart from target.showAllReferrals because unbind nulls that field before it needs this
   * view to remove the click listener.
   */
  private View showAllReferralsView;

  /**
   * The copy-link view has no field on the fragment, only a click method, so this is the only
   * reference to it that unbind can use.
   */
  private View copyLinkView;

  /**
   * The fragment's fields are written directly, so they must be visible from this package. source
   * is the root under which every id is searched.
   */
  public ReferralFragment_ViewBinding(final ReferralFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. The quoted description is what the error names, so a crash here points at the
    // fragment field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.friendsContainer = Utils.findRequiredViewAsType(source, R.id.friendsContainer, "field 'friendsContainer'", LinearLayout.class);
    target.currentRefPercent = Utils.findRequiredViewAsType(source, R.id.currentRefPercent, "field 'currentRefPercent'", TextView.class);
    target.nextRefPercent = Utils.findRequiredViewAsType(source, R.id.nextRefPercent, "field 'nextRefPercent'", TextView.class);
    target.referralsRemain = Utils.findRequiredViewAsType(source, R.id.referralsRemain, "field 'referralsRemain'", TextView.class);
    target.referralLink = Utils.findRequiredViewAsType(source, R.id.referralLink, "field 'referralLink'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The dot views are kept as plain View, so no type check is made for them.
    target.dot2 = Utils.findRequiredView(source, R.id.dot_2, "field 'dot2'");
    target.dot3 = Utils.findRequiredView(source, R.id.dot_3, "field 'dot3'");
    target.dot4 = Utils.findRequiredView(source, R.id.dot_4, "field 'dot4'");
    target.dot5 = Utils.findRequiredView(source, R.id.dot_5, "field 'dot5'");
    target.dot6 = Utils.findRequiredView(source, R.id.dot_6, "field 'dot6'");
    target.friendsBonus1 = Utils.findRequiredViewAsType(source, R.id.friendsBonus1, "field 'friendsBonus1'", TextView.class);
    target.friendsAmount1 = Utils.findRequiredViewAsType(source, R.id.friendsAmount1, "field 'friendsAmount1'", TextView.class);
    target.friendsBonus2 = Utils.findRequiredViewAsType(source, R.id.friendsBonus2, "field 'friendsBonus2'", TextView.class);
    target.friendsAmount2 = Utils.findRequiredViewAsType(source, R.id.friendsAmount2, "field 'friendsAmount2'", TextView.class);
    target.friendsBonus3 = Utils.findRequiredViewAsType(source, R.id.friendsBonus3, "field 'friendsBonus3'", TextView.class);
    target.friendsAmount3 = Utils.findRequiredViewAsType(source, R.id.friendsAmount3, "field 'friendsAmount3'", TextView.class);
    target.friendsBonus4 = Utils.findRequiredViewAsType(source, R.id.friendsBonus4, "field 'friendsBonus4'", TextView.class);
    target.friendsAmount4 = Utils.findRequiredViewAsType(source, R.id.friendsAmount4, "field 'friendsAmount4'", TextView.class);
    target.friendsBonus5 = Utils.findRequiredViewAsType(source, R.id.friendsBonus5, "field 'friendsBonus5'", TextView.class);
    target.friendsAmount5 = Utils.findRequiredViewAsType(source, R.id.friendsAmount5, "field 'friendsAmount5'", TextView.class);
    target.userDot = Utils.findRequiredView(source, R.id.user_dot, "field 'userDot'");
    target.userReferralContainer = Utils.findRequiredViewAsType(source, R.id.userReferralContainer, "field 'userReferralContainer'", LinearLayout.class);
    target.userReferralTextView = Utils.findRequiredViewAsType(source, R.id.userReferralTextView, "field 'userReferralTextView'", TextView.class);
    target.rule1 = Utils.findRequiredViewAsType(source, R.id.rule_1, "field 'rule1'", TextView.class);
    target.rule2 = Utils.findRequiredViewAsType(source, R.id.rule_2, "field 'rule2'", TextView.class);
    target.rule3 = Utils.findRequiredViewAsType(source, R.id.rule_3, "field 'rule3'", TextView.class);
    target.fb_icon = Utils.findRequiredViewAsType(source, R.id.fb_icon, "field 'fb_icon'", ImageView.class);
    target.vk_icon = Utils.findRequiredViewAsType(source, R.id.vk_icon, "field 'vk_icon'", ImageView.class);
    target.tw_icon = Utils.findRequiredViewAsType(source, R.id.tw_icon, "field 'tw_icon'", ImageView.class);
    target.g_icon = Utils.findRequiredViewAsType(source, R.id.g_icon, "field 'g_icon'", ImageView.class);
    target.ok_icon = Utils.findRequiredViewAsType(source, R.id.ok_icon, "field 'ok_icon'", ImageView.class);
    target.mailru_icon = Utils.findRequiredViewAsType(source, R.id.mailru_icon, "field 'mailru_icon'", ImageView.class);
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", ImageView.class);
    target.yourReferralsContainer = Utils.findRequiredViewAsType(source, R.id.yourReferralsContainer, "field 'yourReferralsContainer'", LinearLayout.class);
    // The description names both the field and the click method, since this one view serves both,
    // so a missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.showAllReferrals, "field 'showAllReferrals' and method 'onShowAllReferralsClick'");
    // castView checks the same found view against TextView, so the field and the listener refer to
    // one object.
    target.showAllReferrals = Utils.castView(view, R.id.showAllReferrals, "field 'showAllReferrals'", TextView.class);
    showAllReferralsView = view;
    // A debouncing listener ignores a further click that lands before it re-arms on the main
    // thread, so a quick double tap calls onShowAllReferralsClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor argument rather than this.target, so clearing
        // that field does not stop the call; unbind removes the listener instead.
        target.onShowAllReferralsClick();
      }
    });
    target.referrals = Utils.findRequiredViewAsType(source, R.id.referrals, "field 'referrals'", RecyclerView.class);
    target.maxReferralsRateContainer = Utils.findRequiredViewAsType(source, R.id.maxReferralsRateContainer, "field 'maxReferralsRateContainer'", LinearLayout.class);
    target.referralsRateContainer = Utils.findRequiredViewAsType(source, R.id.referralsRateContainer, "field 'referralsRateContainer'", LinearLayout.class);
    target.maxRate = Utils.findRequiredViewAsType(source, R.id.maxRate, "field 'maxRate'", TextView.class);
    target.referralsCongrats = Utils.findRequiredViewAsType(source, R.id.referralsCongrats, "field 'referralsCongrats'", TextView.class);
    // The view variable is reused. Only the listener is needed here, because the fragment declares
    // no field for this view.
    view = Utils.findRequiredView(source, R.id.copyLink, "method 'onCopyLinkClick'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local because this.target is cleared next, yet the fragment's fields still have
    // to be nulled below.
    ReferralFragment target = this.target;
    // A second unbind finds this.target already null and throws here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the fragment no longer holds views from the
    // layout it was bound to once that view hierarchy is torn down while the fragment lives on.
    target.toolbar = null;
    target.progressBar = null;
    target.friendsContainer = null;
    target.currentRefPercent = null;
    target.nextRefPercent = null;
    target.referralsRemain = null;
    target.referralLink = null;
    target.scrollView = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dot4 = null;
    target.dot5 = null;
    target.dot6 = null;
    target.friendsBonus1 = null;
    target.friendsAmount1 = null;
    target.friendsBonus2 = null;
    target.friendsAmount2 = null;
    target.friendsBonus3 = null;
    target.friendsAmount3 = null;
    target.friendsBonus4 = null;
    target.friendsAmount4 = null;
    target.friendsBonus5 = null;
    target.friendsAmount5 = null;
    target.userDot = null;
    target.userReferralContainer = null;
    target.userReferralTextView = null;
    target.rule1 = null;
    target.rule2 = null;
    target.rule3 = null;
    target.fb_icon = null;
    target.vk_icon = null;
    target.tw_icon = null;
    target.g_icon = null;
    target.ok_icon = null;
    target.mailru_icon = null;
    target.share_icon = null;
    target.yourReferralsContainer = null;
    target.showAllReferrals = null;
    target.referrals = null;
    target.maxReferralsRateContainer = null;
    target.referralsRateContainer = null;
    target.maxRate = null;
    target.referralsCongrats = null;

    // The listeners are detached before the references are dropped. Each anonymous listener
    // captures the fragment, so leaving one set would keep the fragment reachable from these
    // views.
    showAllReferralsView.setOnClickListener(null);
    showAllReferralsView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
  }
}
