/*
 * Runs a swipeable intro. A pager shows one title and text per page from string arrays, while
 * pictures placed in the activity's own layout belong to pages by their index in pageImages and
 * are shown only for the selected page. The first show and every later selection go through
 * showPage, which recolours the dots and restarts the picture animations. The Start button and a
 * swipe past the last page both call the presenter's onIntroFinish, and goToDashboard leaves the
 * intro. The page count comes from titles, and the clock runs on the last entry of pageImages,
 * which is the last pager page only while both lengths match.
 */
package smarty.sale.smartysale.ui.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseActivity;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.dashboard.DashboardActivity;
import smarty.sale.smartysale.ui.intro.pager.ViewPager;

/**
 * First-run intro: a few pages on how cashback works, each with its own animated pictures above
 * and a dot below. "Start" on the last page, or a swipe on past it, ends the intro.
 */
public class IntroActivity extends MvpBaseActivity implements IntroView {

    /**
     * Time for each picture to fade and grow in; the clock hands turn for twice this, 1200 ms.
     */
    private static final long ANIMATION_DURATION = 600L;

    @InjectPresenter
    IntroPresenter introPresenter;

    @BindView(R.id.intro_container) FrameLayout rootLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.layoutDots) LinearLayout dotsLayout;
    @BindView(R.id.brassiere) ImageView brassiereImageView;
    @BindView(R.id.ball) ImageView ballImageView;
    @BindView(R.id.photo) ImageView photoImageView;
    @BindView(R.id.pomade) ImageView pomadeImageView;
    @BindView(R.id.tent) ImageView tentImageView;
    @BindView(R.id.washer) ImageView washerImageView;
    @BindView(R.id.phone) ImageView phoneImageView;
    @BindView(R.id.comp) ImageView compImageView;
    @BindView(R.id.transfer) ImageView transferImageView;
    @BindView(R.id.transfer_phone) ImageView transferPhoneImageView;
    @BindView(R.id.transfer_finger) ImageView transferFingerImageView;
    @BindView(R.id.terminal) ImageView terminalImageView;
    @BindView(R.id.clock) ImageView clockImageView;
    @BindView(R.id.clock_center) ImageView clockCenterImageView;
    @BindView(R.id.arrowHour) ImageView arrowHourImageView;
    @BindView(R.id.arrowMinute) ImageView arrowMinuteImageView;
    @BindView(R.id.dollar) ImageView dollarImageView;
    @BindView(R.id.rootView) FrameLayout rootAnimLayout;

    /**
     * The pictures of each page, in page order: goods, devices, payment, waiting for cashback.
     */
    private ImageView[][] pageImages;
    /**
     * One entry per pager page and per dot; its length is the adapter's count.
     */
    private String[] titles;
    /**
     * Read by the same index as titles, so it needs at least titles.length entries.
     */
    private String[] texts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Countries are asked for only on a fresh start, not when the activity is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            introPresenter.loadCountries();
        }
        titles = getResources().getStringArray(R.array.screens_a_intro_titles);
        texts = getResources().getStringArray(R.array.screens_a_intro_texts);
        // The array takes whatever the view fields hold at this moment, so the views have to be
        // bound before this line.
        pageImages = new ImageView[][]{
                {brassiereImageView, ballImageView, photoImageView, pomadeImageView, tentImageView, washerImageView},
                {phoneImageView, compImageView},
                {transferImageView, transferPhoneImageView, transferFingerImageView, terminalImageView},
                {clockImageView, clockCenterImageView, arrowHourImageView, arrowMinuteImageView, dollarImageView}
        };

        viewPager.setAdapter(new IntroPagerAdapter());
        // Only selection changes reach showPage; dragging between pages does not restart the
        // animations.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // A swipe out takes the same finish path as the Start button.
        viewPager.setOnSwipeOutListener(introPresenter::onIntroFinish);
        initDots();
        // The listener reacts only to later changes, so the page current now is shown by hand.
        showPage(viewPager.getCurrentItem());
    }

    /**
     * Adds one dot per title; clearing first keeps the dot count equal to the page count if this
     * runs again.
     */
    private void initDots() {
        dotsLayout.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("●");
            dot.setTextSize(18);
            dot.setPadding(8, 0, 8, 0);
            dotsLayout.addView(dot);
        }
    }

    /**
     * Colours the dot at position pink and the rest gray, then restarts the pictures: for example,
     * moving to page 1 makes the phone and computer grow from 0.5 to full scale and from 0 to 1
     * alpha over 600 ms, while every picture of pages 0, 2 and 3 becomes invisible.
     */
    private void showPage(int position) {
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            ((TextView) dotsLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.pink : R.color.gray_a4a4a4));
        }
        for (int page = 0; page < pageImages.length; page++) {
            for (ImageView image : pageImages[page]) {
                // Cancelling first stops an animation left running by a quick earlier swipe from
                // going on changing the values set below.
                image.animate().cancel();
                if (page == position) {
                    image.setVisibility(View.VISIBLE);
                    image.setAlpha(0f);
                    image.setScaleX(0.5f);
                    image.setScaleY(0.5f);
                    image.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
                } else {
                    // INVISIBLE rather than GONE keeps each picture's place in the layout.
                    image.setVisibility(View.INVISIBLE);
                }
            }
        }
        // With the four groups here this is position 3, the clock page.
        if (position == pageImages.length - 1) {
            // The clock runs: the minute hand turns round once while the hour hand moves an hour.
            arrowMinuteImageView.setRotation(0f);
            // Both hands go back to 0 so each visit turns them the full 360 and 30 degrees;
            // animating to a rotation they already have would show no movement.
            arrowHourImageView.setRotation(0f);
            arrowMinuteImageView.animate().rotation(360f).setDuration(ANIMATION_DURATION * 2).start();
            arrowHourImageView.animate().rotation(30f).setDuration(ANIMATION_DURATION * 2).start();
        }
    }

    @Override
    public void goToDashboard() {
        startActivity(new DashboardActivity.IntentBuilder(this).withClearTask().build());
        // Finishing the intro keeps Back on the dashboard from returning here.
        finish();
    }

    /**
     * Left empty: the intro shows no progress indicator.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Builds each page from item_intro_page with the title and text at its index; the pictures are
     * not part of the pager pages.
     */
    private class IntroPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, because the page is added to container by hand below and
            // returned as the key that isViewFromObject compares.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_intro_page, container, false);
            ((TextView) page.findViewById(R.id.title)).setText(titles[position]);
            ((TextView) page.findViewById(R.id.text)).setText(texts[position]);
            View start = page.findViewById(R.id.start);
            // For example, with four titles only position 3 shows Start; elsewhere it is
            // INVISIBLE, so the layout keeps its space.
            start.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
            start.setOnClickListener(v -> introPresenter.onIntroFinish());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page view itself, as returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
