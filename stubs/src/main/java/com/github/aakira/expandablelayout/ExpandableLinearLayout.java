// Stand-in for ExpandableLinearLayout of ExpandableLayout (com.github.aakira:expandable-layout),
// which Maven Central does not serve. Own code written from this app's callers: expand, collapse,
// isExpanded, initLayout and setListener.
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A LinearLayout that starts collapsed (gone) and opens or closes by animating its height.
 */
public class ExpandableLinearLayout extends LinearLayout {
    private static final long DURATION = 300;

    private boolean expanded;
    private ExpandableLayoutListener listener;
    private ValueAnimator animator;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    /** True when open or opening. */
    public boolean isExpanded() {
        return expanded;
    }

    /** Lays the children out again, e.g. after some were added; an open layout shows them all. */
    public void initLayout() {
        requestLayout();
    }

    public void expand() {
        expand(DURATION, null);
    }

    public void collapse() {
        move(false, DURATION, null);
    }

    /** A duration of 0 opens at once. */
    public void expand(long duration, TimeInterpolator interpolator) {
        move(true, duration, interpolator);
    }

    private void move(boolean open, long duration, TimeInterpolator interpolator) {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        expanded = open;
        if (listener != null) {
            if (open) listener.onPreOpen();
            else listener.onPreClose();
        }
        int from = getVisibility() == GONE ? 0 : getHeight();
        setVisibility(VISIBLE);
        int to = open ? openHeight() : 0;
        if (listener != null) listener.onAnimationStart();
        if (duration <= 0 || from == to || getLayoutParams() == null) {
            finish(open);
            return;
        }
        getLayoutParams().height = from;
        ValueAnimator heightAnimator = ValueAnimator.ofInt(from, to).setDuration(duration);
        if (interpolator != null) heightAnimator.setInterpolator(interpolator);
        heightAnimator.addUpdateListener(a -> {
            getLayoutParams().height = (int) a.getAnimatedValue();
            requestLayout();
        });
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // A newer expand or collapse has taken over and will finish itself.
                if (a != animator) return;
                animator = null;
                finish(open);
            }
        });
        animator = heightAnimator;
        heightAnimator.start();
    }

    private void finish(boolean open) {
        if (getLayoutParams() != null) {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setVisibility(open ? VISIBLE : GONE);
        requestLayout();
        if (listener != null) {
            listener.onAnimationEnd();
            if (open) listener.onOpened();
            else listener.onClosed();
        }
    }

    /** The height the children need at the width the parent offers. */
    private int openHeight() {
        int width = 0;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) getLayoutParams();
                width -= margins.leftMargin + margins.rightMargin;
            }
        }
        int widthSpec = width > 0
                ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }
}
