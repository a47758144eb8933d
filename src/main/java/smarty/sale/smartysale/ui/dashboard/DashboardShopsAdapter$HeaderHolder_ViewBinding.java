/*
 * Connects a dashboard header holder to its layout. The constructor looks up the slider pager,
 * both banners, the three rate-banner panels and the block title and button. It fails if any of
 * them is missing, and assigns them to the holder's fields. Eight views get debounced click
 * listeners that forward to the holder's matching handler methods: earnWithUsBanner, plus seven
 * views that have no holder field. unbind may run only once after construction; it nulls every
 * holder field and removes each listener.
 */
package smarty.sale.smartysale.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class DashboardShopsAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private DashboardShopsAdapter.HeaderHolder target;

  /**
   * Each of these eight fields holds one view that received a click listener, so unbind can detach
   * exactly those listeners; nothing else here reads them.
   */
  private View view7f09019b;

  private View view7f09024f;

  private View view7f090189;

  private View view7f09018a;

  private View view7f09018b;

  private View view7f0903f1;

  private View view7f09031a;

  private View view7f09011f;

  @UiThread
  public DashboardShopsAdapter$HeaderHolder_ViewBinding(
      final DashboardShopsAdapter.HeaderHolder target, View source) {
    this.target = target;

    View view;
    target.sliderViewPager = Utils.findRequiredViewAsType(source, R.id.slider_view_pager, "field 'sliderViewPager'", ViewPager2.class);
    // earnWithUsBanner is both a holder field and a click target, so it is looked up once as a
    // plain View, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.earnWithUsBanner, "field 'earnWithUsBanner' and method 'onEarnWithUsClick'");
    target.earnWithUsBanner = Utils.castView(view, R.id.earnWithUsBanner, "field 'earnWithUsBanner'", CardView.class);
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEarnWithUsClick();
      }
    });
    target.rateBanner = Utils.findRequiredViewAsType(source, R.id.rateBanner, "field 'rateBanner'", CardView.class);
    target.doYouLikeSmartySaleContent = Utils.findRequiredViewAsType(source, R.id.doYouLikeSmartySaleContent, "field 'doYouLikeSmartySaleContent'", LinearLayout.class);
    target.rateContent = Utils.findRequiredViewAsType(source, R.id.rateContent, "field 'rateContent'", LinearLayout.class);
    target.tellWhatWrongContent = Utils.findRequiredViewAsType(source, R.id.tellWhatWrongContent, "field 'tellWhatWrongContent'", LinearLayout.class);
    target.blockTitle = Utils.findRequiredViewAsType(source, R.id.blockTitle, "field 'blockTitle'", TextView.class);
    target.blockAction = Utils.findRequiredViewAsType(source, R.id.blockAction, "field 'blockAction'", Button.class);
    // From here on the views are only click targets: they are looked up but never cast or stored
    // on the holder, only in this binding.
    view = Utils.findRequiredView(source, R.id.like, "method 'onLikeClick'");
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dontLike, "method 'onDontLikeClick'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDontLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dontRate, "method 'onDontRateClick'");
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDontRateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dontTell, "method 'onDontTellClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDontTellClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tell, "method 'onTellClick'");
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTellClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate, "method 'onRateClick'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeEarnWithUsBanner, "method 'onCloseEarnWithUsClick'");
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseEarnWithUsClick();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardShopsAdapter.HeaderHolder target = this.target;
    // Without this guard a second call would fail on the null target below with a less clear
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's bound view fields read as null, so any handler that runs later must
    // not touch them.
    target.sliderViewPager = null;
    target.earnWithUsBanner = null;
    target.rateBanner = null;
    target.doYouLikeSmartySaleContent = null;
    target.rateContent = null;
    target.tellWhatWrongContent = null;
    target.blockTitle = null;
    target.blockAction = null;

    // Each listener is cleared through the stored view before that reference is dropped, since the
    // field is the only handle to the view here.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
  }
}
