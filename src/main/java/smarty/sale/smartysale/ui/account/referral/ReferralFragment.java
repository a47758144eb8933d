/*
 * Shows the referral program screen. It covers the user's current and next percent, the referral
 * link with copy and share actions, either level progress icons or a max-level message, a
 * five-step bonus ladder and a preview of up to three referrals. onCreateView fills the bonus
 * items and list adapter, then calls presenter.init(), which drives the view through init(User)
 * and initYourReferrals. init(User) must run before initYourReferrals or the "show all" click,
 * because both read the stored user. Bonus labels slide into place once their dot becomes visible,
 * checked after the first layout and on every scroll. When the last ladder step finishes, the
 * user's position badge scales in.
 */
package smarty.sale.smartysale.ui.account.referral;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.dalsalin.sale.smartysale.model.ReferralModel;
import com.dalsalin.sale.smartysale.model.user.User;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.referral.referralsList.ReferralsListActivity;
import smarty.sale.smartysale.utils.Utils;

/**
 * Helps in interaction with referral program
 */
public class ReferralFragment extends MvpBaseFragment implements ReferralView {

    /**
     * Animation durations are in milliseconds, as ObjectAnimator.setDuration expects.
     */
    private static final int BONUS_UP_ANIMATION_TIME = 750;
    private static final int FRIEND_UP_ANIMATION_TIME = 500;
    /**
     * Largest number of referrals shown inline before the rest are moved behind the "show all"
     * link.
     */
    private static final int SHOW_ALL_REFERRALS_COUNT = 3;
    private static final int REFERRAL_LINK_ANIMATION_TIME = 400;
    private static final int USER_REFERRAL_SCALE_ANIMATION_TIME = 300;

    /**
     * Filled by Moxy through the presenters binder before onCreateView uses it.
     */
    @InjectPresenter
    ReferralPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.currentRefPercent)
    TextView currentRefPercent;

    @BindView(R.id.nextRefPercent)
    TextView nextRefPercent;

    @BindView(R.id.referralsRemain)
    TextView referralsRemain;

    @BindView(R.id.referralLink)
    TextView referralLink;

    @BindView(R.id.fb_icon)
    ImageView fb_icon;

    @BindView(R.id.vk_icon)
    ImageView vk_icon;

    @BindView(R.id.tw_icon)
    ImageView tw_icon;

    @BindView(R.id.g_icon)
    ImageView g_icon;

    @BindView(R.id.ok_icon)
    ImageView ok_icon;

    @BindView(R.id.mailru_icon)
    ImageView mailru_icon;

    @BindView(R.id.share_icon)
    ImageView share_icon;

    /**
     * Exactly one of this and maxReferralsRateContainer is hidden by init(User), depending on
     * whether the user is at the last level.
     */
    @BindView(R.id.referralsRateContainer)
    LinearLayout referralsRateContainer;

    @BindView(R.id.maxReferralsRateContainer)
    LinearLayout maxReferralsRateContainer;

    @BindView(R.id.maxRate)
    TextView maxRate;

    @BindView(R.id.referralsCongrats)
    TextView referralsCongrats;

    /**
     * Every child is cast to ImageView in init(User), so the layout must hold only image views
     * here.
     */
    @BindView(R.id.friendsContainer)
    LinearLayout friendsContainer;

    @BindView(R.id.rule_1)
    TextView rule1;

    @BindView(R.id.rule_2)
    TextView rule2;

    @BindView(R.id.rule_3)
    TextView rule3;

    @BindView(R.id.referrals)
    RecyclerView referrals;

    /**
     * Each dot from dot2 to dot6 belongs to one BonusProgramItem; that dot becoming visible on
     * screen starts the item's label animation.
     */
    @BindView(R.id.dot_2)
    View dot2;

    @BindView(R.id.dot_3)
    View dot3;

    @BindView(R.id.dot_4)
    View dot4;

    @BindView(R.id.dot_5)
    View dot5;

    @BindView(R.id.dot_6)
    View dot6;

    /**
     * Moved vertically by initUserReferralTextView so it sits beside the user's current step on
     * the ladder.
     */
    @BindView(R.id.user_dot)
    View userDot;

    @BindView(R.id.friendsAmount1)
    TextView friendsAmount1;

    @BindView(R.id.friendsAmount2)
    TextView friendsAmount2;

    @BindView(R.id.friendsAmount3)
    TextView friendsAmount3;

    @BindView(R.id.friendsAmount4)
    TextView friendsAmount4;

    @BindView(R.id.friendsAmount5)
    TextView friendsAmount5;

    @BindView(R.id.friendsBonus1)
    TextView friendsBonus1;

    @BindView(R.id.friendsBonus2)
    TextView friendsBonus2;

    @BindView(R.id.friendsBonus3)
    TextView friendsBonus3;

    @BindView(R.id.friendsBonus4)
    TextView friendsBonus4;

    @BindView(R.id.friendsBonus5)
    TextView friendsBonus5;

    @BindView(R.id.yourReferralsContainer)
    LinearLayout yourReferralsContainer;

    @BindView(R.id.showAllReferrals)
    TextView showAllReferrals;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.userReferralContainer)
    LinearLayout userReferralContainer;

    @BindView(R.id.userReferralTextView)
    TextView userReferralTextView;

    /**
     * Null until init(User) runs; initYourReferrals and onShowAllReferralsClick dereference it.
     */
    private User user;
    private List<ReferralModel> referralsList;
    private ReferralAdapter referralsAdapter;
    /**
     * Filled in ascending threshold order in onCreateView. initUserReferralTextView relies on that
     * order, and the last entry's animation triggers the user badge.
     */
    private List<BonusProgramItem> bonusProgramItems = new ArrayList<>();
    /**
     * True while the link fade runs, so repeated copy taps do not start overlapping fades.
     */
    private boolean doesReferralLinkAnimationPlay;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_referral_program;
    }

    @Override
    protected int getProgressID() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views used below are read right after super returns, so they must already be bound
        // by then.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // The cast ties this fragment to ReferralActivity; any other host activity fails here.
        ReferralActivity activity = (ReferralActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        //noinspection ConstantConditions
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        //initialize bonus program items
        bonusProgramItems.add(new BonusProgramItem(5, 50, dot2,
                friendsBonus1, friendsAmount1));
        // Arguments are (friends needed, bonus, dot, bonus label, friends label). The constructor
        // writes the label texts at once.
        bonusProgramItems.add(new BonusProgramItem(20, 200, dot3,
                friendsBonus2, friendsAmount2));
        bonusProgramItems.add(new BonusProgramItem(100, 1000, dot4,
                friendsBonus3, friendsAmount3));
        bonusProgramItems.add(new BonusProgramItem(250, 2500, dot5,
                friendsBonus4, friendsAmount4));
        bonusProgramItems.add(new BonusProgramItem(500, 5000, dot6,
                friendsBonus5, friendsAmount5));

        // The rule strings contain HTML markup, so they go through Utils.fromHtml rather than
        // plain setText.
        rule1.setText(Utils.fromHtml(getString(R.string.referralRule1)));
        rule2.setText(Utils.fromHtml(getString(R.string.referralRule2)));
        rule3.setText(Utils.fromHtml(getString(R.string.referralRule3)));

        //Initialize the adapter
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        // Auto-measure with nested scrolling off lets the list take its full height inside the
        // NestedScrollView, which does all the scrolling.
        manager.setAutoMeasureEnabled(true);
        referrals.setLayoutManager(manager);
        referrals.setHasFixedSize(true);
        referrals.setNestedScrollingEnabled(false);
        // Starts empty; initYourReferrals swaps in the real rows.
        referralsAdapter = new ReferralAdapter(getActivity(), new ArrayList<>());
        referrals.setAdapter(referralsAdapter);

        // Called last, so any view callback it triggers finds the bonus items and adapter ready.
        presenter.init();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Check for animation when static views layout, so we know the exact view height
        scrollView.post(() -> checkForBonusProgramAnimation());
    }

    public static ReferralFragment newInstance() {
        return new ReferralFragment();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.referralCopy)
    public void onCopyLinkClick() {
        // Copies the link as currently displayed, so it depends on init(User) having set it.
        Utils.copyToClipboard(getContext(), referralLink.getText().toString());
        playReferralLinkAnimation();
    }

    /**
     * Fades the link out and back in (alpha 1 to 0 to 1) over 400 ms. Taps during the fade are
     * ignored until onAnimationEnd clears the flag.
     */
    private void playReferralLinkAnimation() {
        if (!doesReferralLinkAnimationPlay) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(referralLink, "alpha", 1f, 0f, 1f);
            animator.setDuration(REFERRAL_LINK_ANIMATION_TIME);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    doesReferralLinkAnimationPlay = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
            // Set right after start so the next tap during this fade sees it.
            doesReferralLinkAnimationPlay = true;
        }
    }

    @OnClick(R.id.showAllReferrals)
    public void onShowAllReferralsClick() {
        // Passes the full referral count from the user, not the size of the preview list.
        startActivity(ReferralsListActivity.newIntent(getActivity(), user.getAllReferralsCount()));
    }

    @Override
    public void init(User user) {
        this.user = user;
        currentRefPercent.setText(getString(R.string.numberWithPercent, user.getRefPercent()));
        nextRefPercent.setText(getString(R.string.numberWithPercent, user.getRefPercentNext()));
        // Utils.getCountString chooses one of three string resources according to the remaining
        // count.
        referralsRemain.setText(Utils.fromHtml(Utils.getCountString(getContext(), user.getRefRemain(),
                R.string.nextIncreaseFriendsCount1, R.string.nextIncreaseFriendsCount2_4,
                R.string.nextIncreaseFriendsCount5_0)));

        // The same link is shown, copied and handed to every share button.
        String link = Utils.generateReferralLink(user);
        referralLink.setText(link);
        initShareButtons(link);

        // At or beyond the last group, progress icons are replaced by the max rate and a
        // congratulation that includes the referral count and percent.
        if (user.getRefLevel() >= user.getRefGroupsCount()) { // Last level
            referralsRateContainer.setVisibility(View.GONE);
            maxRate.setText(getString(R.string.numberWithPercent, user.getRefPercent()));
            String welcomeString = Utils.getCountString(getContext(), user.getReferralsCount(),
                    user.getRefPercent(), R.string.referralsCongrats1, R.string.referralsCongrats2_4,
                    R.string.referralsCongrats5_0);
            referralsCongrats.setText(Utils.fromHtml(welcomeString));
        } else {
            maxReferralsRateContainer.setVisibility(View.GONE);

            // Shows one icon per group and colours green those with index below refLevel - 1. For
            // example, with 4 groups and refLevel 3, icons 0 to 3 are visible and icons 0 and 1
            // turn green.
            int count = user.getRefGroupsCount();
            int currentLevel = user.getRefLevel() - 1;

            for (int i = 0; i < friendsContainer.getChildCount(); i++)
            {
                ImageView friend = (ImageView) friendsContainer.getChildAt(i);
                friend.setVisibility(View.GONE);
                if (i < count) {
                    friend.setVisibility(View.VISIBLE);
                } else {
                    friend.setVisibility(View.GONE);
                }

                // Icons at or above currentLevel keep whatever image the layout gives them.
                if (i < currentLevel) {
                    friend.setImageResource(R.drawable.green_man);
                }
            }
        }

        initUserReferralTextView(user);

        // Re-checks every bonus item on each scroll; items that have already animated return at
        // once.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                checkForBonusProgramAnimation();
            }
        });
    }

    /**
     * Takes the scroll view's hit rectangle and lets each bonus item decide whether its dot is
     * visible yet.
     */
    private void checkForBonusProgramAnimation() {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        for (BonusProgramItem item : bonusProgramItems) {
            item.checkForAnimation(scrollBounds);
        }
    }

    @Override
    public void initYourReferrals(List<ReferralModel> referrals) {
        //because list can be null
        referralsList = referrals;
        // A null list is treated as empty. An empty list leaves the referrals container in its
        // layout state.
        if (referrals == null) {
            referralsList = Collections.emptyList();
        }
        int referralsCount = referralsList.size();
        if (referralsCount > 0) {
            yourReferralsContainer.setVisibility(View.VISIBLE);
            // With more than three referrals, only the first three are shown plus a "show all"
            // link with the user's total. For example, 7 referrals gives 3 rows and the link.
            if (referralsCount > SHOW_ALL_REFERRALS_COUNT) {
                referralsAdapter.setReferrals(referralsList.subList(0, SHOW_ALL_REFERRALS_COUNT));
                referralsAdapter.notifyDataSetChanged();
                showAllReferrals.setText(Utils.fromHtml(getString(R.string.showAll, user.getAllReferralsCount())));
                showAllReferrals.setVisibility(View.VISIBLE);
            } else {
                // This branch runs only when the count is 1 to 3, so the list here is non-null.
                referralsAdapter.setReferrals(referrals);
                referralsAdapter.notifyDataSetChanged();
                showAllReferrals.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inits text showing in user_referral_text_view and makes well positioning for user_dot,
     */
    void initUserReferralTextView(User user) {
        // i ends as the 1-based position of the first step the user has not reached. If the user
        // has reached all five, it stays at 5 and the text is left unchanged.
        int i = 0;
        for (BonusProgramItem item : bonusProgramItems) {
            i++;
            // For example, with 30 bonus friends, steps 5 and 20 are passed, step 100 matches with
            // i = 3, and the text reports 70 more friends.
            if (user.getBonusFriends() < item.getReferralFriendsAmount()) {
                int diff = item.getReferralFriendsAmount() - user.getBonusFriends();
                userReferralTextView.setText(Utils.fromHtml(Utils.getCountString(getContext(), diff,
                        R.string.bonusFriendsCount1, R.string.bonusFriendsCount2_4, R.string.bonusFriendsCount5_0)));
                break;
            }
        }

        float referral_dot_delta_y = getResources().getDimension(R.dimen.referral_dot_delta_y);
        float user_referral_dot_size = getResources().getDimension(R.dimen.user_referral_dot_size);
        float referral_dot_size = getResources().getDimension(R.dimen.referral_dot_size);

        CoordinatorLayout.LayoutParams userDotParams =
                (CoordinatorLayout.LayoutParams) userDot.getLayoutParams();
        // Centres the user dot halfway between step i and the one before it. For example, with
        // delta 40, dot 10 and user dot 20 at i = 2, the margin is 80 - 20 + 5 - 10 = 55.
        int margin_top = (int) (referral_dot_delta_y * i - (referral_dot_delta_y / 2) +
                referral_dot_size / 2 - user_referral_dot_size / 2);

        userDotParams.setMargins(0, margin_top, 0, 0);
        // The params are re-applied so the new margin triggers a layout.
        userDot.setLayoutParams(userDotParams);
    }

    private void playUserReferralAnimation() {
        // Scales the badge from 0 to full size on both axes over 300 ms, making it visible as the
        // scale starts.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(userReferralContainer, "scaleX", 0, 1);
        scaleX.setDuration(USER_REFERRAL_SCALE_ANIMATION_TIME);
        scaleX.start();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(userReferralContainer, "scaleY", 0, 1);
        scaleY.setDuration(USER_REFERRAL_SCALE_ANIMATION_TIME);
        scaleY.start();
        userReferralContainer.setVisibility(View.VISIBLE);
    }

    private void initShareButtons(String referralLink) {
        // Each icon passes its fixed share prefix and the referral link to Utils.shareLink.
        RxView.clicks(fb_icon).subscribe(view -> Utils.shareLink(getContext(), "https://facebook.com/sharer.php?u=", referralLink));
        RxView.clicks(vk_icon).subscribe(view -> Utils.shareLink(getContext(), "https://vk.com/share.php?url=", referralLink));
        RxView.clicks(tw_icon).subscribe(view -> Utils.shareLink(getContext(), "https://twitter.com/intent/tweet?url=", referralLink));
        RxView.clicks(g_icon).subscribe(view -> Utils.shareLink(getContext(), "https://plus.google.com/share?url=", referralLink));
        RxView.clicks(ok_icon).subscribe(view -> Utils.shareLink(getContext(), "https://connect.ok.ru/dk?st.cmd=WidgetSharePreview&st.shareUrl=", referralLink));
        RxView.clicks(mailru_icon).subscribe(view -> Utils.shareLink(getContext(), "https://connect.mail.ru/share?url=", referralLink));
        // Uses the generic share action rather than a fixed prefix.
        RxView.clicks(share_icon).subscribe(view -> Utils.share(getContext(), referralLink));
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_referral_program);
    }

    /**
     * Links one ladder step's friend threshold and bonus to its dot and two labels, and plays
     * their slide-in animation once.
     */
    private class BonusProgramItem {

        private int referralBonus;
        private int referralFriendsAmount;
        private View bonusDot;
        private TextView referralBonusTextView;
        private TextView referralFriendAmountTextView;
        /**
         * Guards against replaying; it is set on the first visible check and never reset.
         */
        private boolean isAnimated;

        public BonusProgramItem(int referralFriendsAmount, int referralBonus,
                                View bonusDot, TextView referralBonusView,
                                TextView referralFriendsAmountView) {
            this.referralBonus = referralBonus;
            this.referralFriendsAmount = referralFriendsAmount;
            this.bonusDot = bonusDot;
            this.referralBonusTextView = referralBonusView;
            this.referralFriendAmountTextView = referralFriendsAmountView;

            // Sets the label texts at construction, so they show before any animation runs.
            referralBonusView.setText(Utils.fromHtml(getReferralBonusString(referralBonus)));
            referralFriendsAmountView.setText(Utils.fromHtml(getString(R.string.activeFriendsAmount,
                    referralFriendsAmount)));
        }

        /**
         * Groups digits and then replaces commas with spaces. For example, 2500 becomes "2,500"
         * and then "2 500" where the locale groups with commas.
         */
        private String getReferralBonusString(int referralBonus) {
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String formatted = formatter.format(referralBonus);
            String amountWithSpaces = formatted.replaceAll(",", " ");
            return getString(R.string.ueAmount, amountWithSpaces);
        }

        public int getReferralBonus() {
            return referralBonus;
        }

        public int getReferralFriendsAmount() {
            return referralFriendsAmount;
        }

        public void checkForAnimation(Rect scrollBounds) {
            // getLocalVisibleRect returns true when any part of the dot is on screen; isAnimated
            // makes this fire once per item.
            if (!isAnimated && bonusDot.getLocalVisibleRect(scrollBounds)) {
                // Animates from the label's current vertical offset back to 0 over 750 ms.
                ObjectAnimator animation = ObjectAnimator.ofFloat(referralBonusTextView, "translationY",
                        referralBonusTextView.getTranslationY(), 0);
                animation.setDuration(BONUS_UP_ANIMATION_TIME);
                animation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Identity check against the last list entry, the 500-friend step, so only
                        // its end shows the user badge.
                        if (BonusProgramItem.this == bonusProgramItems.get(bonusProgramItems.size() - 1)) {
                            playUserReferralAnimation();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animation.start();
                
                // The friends label slides to 0 over 500 ms, finishing before the bonus label.
                ObjectAnimator animation2 = ObjectAnimator.ofFloat(referralFriendAmountTextView, "translationY",
                        referralFriendAmountTextView.getTranslationY(), 0);
                animation2.setDuration(FRIEND_UP_ANIMATION_TIME);
                animation2.start();
                isAnimated = true;
            }
        }
    }
}
