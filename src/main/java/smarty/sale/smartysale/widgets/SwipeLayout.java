/*
 * Lets a horizontal drag slide the last child over the children under it by setting its
 * translationX, reports progress to an OnSwipeListener, then animates it back to zero.
 * onInterceptTouchEvent records the down point and takes the gesture from children once horizontal
 * motion passes the touch slop and outweighs vertical motion; onTouchEvent then moves the card
 * and, on release, reports an action if the drag reached a third of the width. The down point, the
 * swiping flag and the running close animator are shared by both handlers and closeSwipe.
 */
package smarty.sale.smartysale.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Slides its single child (the card) sideways over the action layer behind it. A swipe past a
 * third of the width is an action; the card then slides back. A tap without a swipe is a click.
 */
public class SwipeLayout extends FrameLayout {

    public enum SwipeDirection {
        LEFT, RIGHT
    }

    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        /** swipePercent: 0..1 of the way to the action. */
        void onSwipeToAction(SwipeLayout swipeLayout, float swipePercent, boolean moveToRight);

        /** closePercent: 1..0 while the card slides back. */
        void onCloseAnimation(SwipeLayout swipeLayout, float closePercent, boolean moveToRight);

        void onActionSwiped(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClicked(SwipeLayout swipeLayout);

        /** percent: -1..1 of the width, negative to the left. */
        void onPositionChanged(float percent, SwipeDirection direction);
    }

    /**
     * Action threshold as a share of the width: at 900 px wide a drag needs 300 px.
     */
    private static final float ACTION_PART = 1 / 3f;
    private static final long CLOSE_DURATION = 250;

    /**
     * Minimum movement in pixels, scaled for the screen density, before a touch counts as a drag.
     */
    private final int touchSlop;
    private OnSwipeListener listener;
    /**
     * Only MOVE handling checks this, so taps are still reported while swipes are off.
     */
    private boolean swipesEnabled = true;
    private float downX;
    private float downY;
    /**
     * True from the first drag past the slop until UP or CANCEL; cleared by each DOWN seen in
     * onInterceptTouchEvent and by reset().
     */
    private boolean swiping;
    /**
     * Non-null only while the card slides back; a new DOWN cancels it, and cancelling also ends
     * it, which clears the field.
     */
    private ValueAnimator closeAnimator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public void enableSwipes() {
        swipesEnabled = true;
    }

    public void disableSwipes() {
        swipesEnabled = false;
        // Puts a card that is mid-drag or mid-animation back at once.
        reset();
    }

    /** Puts the card back at once. */
    public void reset() {
        if (closeAnimator != null) {
            closeAnimator.cancel();
            closeAnimator = null;
        }
        swiping = false;
        View card = card();
        if (card != null) card.setTranslationX(0);
    }

    /** Slides the card back. */
    public void closeSwipe() {
        View card = card();
        // A card already at rest starts no animation and gets no onCloseAnimation call.
        if (card == null || card.getTranslationX() == 0) return;
        // Direction comes from the sign of the offset when the close starts and stays fixed for
        // the whole animation.
        final boolean moveToRight = card.getTranslationX() > 0;
        final float start = card.getTranslationX();
        // The value runs from 1 to 0 and scales the starting offset: from -240 px, a value of 0.5
        // puts the card at -120 px.
        closeAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(CLOSE_DURATION);
        closeAnimator.addUpdateListener(a -> {
            float percent = (float) a.getAnimatedValue();
            card.setTranslationX(start * percent);
            if (listener != null) listener.onCloseAnimation(this, percent, moveToRight);
        });
        closeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeAnimator = null;
            }
        });
        closeAnimator.start();
    }

    private View card() {
        // In a FrameLayout the last child is drawn on top, so it is the card.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && swipesEnabled) {
            float dx = ev.getX() - downX;
            // With a slop of 24, dx 30 and dy 10 is taken from children; dx 30 and dy 40 is left
            // to them.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                return true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null
                && Math.abs(ev.getX() - downX) <= touchSlop && Math.abs(ev.getY() - downY) <= touchSlop) {
            // A tap handled by a child is reported here, since onTouchEvent does not see that
            // gesture.
            listener.onSwipeClicked(this);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View card = card();
        if (card == null) return super.onTouchEvent(ev);
        float dx = ev.getX() - downX;
        boolean moveToRight = dx > 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (closeAnimator != null) closeAnimator.cancel();
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swipesEnabled) return true;
                if (!swiping) {
                    // Movement within the slop neither moves the card nor starts a swipe.
                    if (Math.abs(dx) <= touchSlop) return true;
                    swiping = true;
                    // Keeps ancestors such as scrolling lists from taking the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (listener != null) listener.onBeginSwipe(this, moveToRight);
                }
                card.setTranslationX(dx);
                // Width is zero before layout; the check avoids dividing by it.
                if (listener != null && getWidth() > 0) {
                    // Width 900, dx -450: min(1, 450 / 300) gives 1, moving left.
                    listener.onSwipeToAction(this, Math.min(1f, Math.abs(dx) / (getWidth() * ACTION_PART)), moveToRight);
                    // Same drag: -450 / 900 gives -0.5, LEFT.
                    listener.onPositionChanged(dx / getWidth(), moveToRight ? SwipeDirection.RIGHT : SwipeDirection.LEFT);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                        listener.onSwipeClicked(this);
                    }
                    return true;
                }
                swiping = false;
                // Only UP can trigger an action, and the direction is taken from the final dx,
                // which may differ from the one at the start of the swipe.
                if (listener != null && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dx) >= getWidth() * ACTION_PART) {
                    listener.onActionSwiped(this, moveToRight);
                }
                // The card slides back after every swipe, whether or not an action was reported.
                closeSwipe();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
