/*
 * Wraps a single TextView in a FrameLayout that stays GONE until expanded. expand measures the
 * content at the parent's width to learn its full height, then animates the layout height from 0
 * up to it. collapse animates from the current height down to 0. The collapsed flag changes as
 * soon as either call starts, so isCollapsed reports the target state during the animation, and a
 * repeated call in the same direction does nothing. When the animation ends, the height goes back
 * to WRAP_CONTENT, visibility follows the flag and the listener is told the new state.
 */
package smarty.sale.smartysale.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smarty.sale.smartysale.utils.Utils;

/**
 * A text that starts collapsed (hidden) and opens or closes with a height animation.
 */
public class ExpandableTextView extends FrameLayout {

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private static final long DURATION = 300;

    private final TextView textView;
    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** The text may carry HTML markup, as the rules' paragraphs do. */
    public void setText(CharSequence text) {
        textView.setText(text == null ? null : Utils.fromHtml(text.toString()));
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void expand() {
        if (!collapsed) return;
        collapsed = false;
        // The view must sit in a parent that is a View. A parent that has not been laid out yet
        // has width 0, and the content is then measured without a width limit.
        int width = ((View) getParent()).getWidth();
        measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        animateHeight(0, getMeasuredHeight());
    }

    public void collapse() {
        if (collapsed) return;
        collapsed = true;
        animateHeight(getHeight(), 0);
    }

    private void animateHeight(int fromHeight, int toHeight) {
        getLayoutParams().height = fromHeight;
        setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            getLayoutParams().height = (int) a.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restoring WRAP_CONTENT lets later text changes resize the expanded view; after
                // collapsing, GONE hides the view despite this height.
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setVisibility(collapsed ? GONE : VISIBLE);
                if (listener != null) {
                    listener.onExpandStateChanged(textView, !collapsed);
                }
            }
        });
        animator.start();
    }
}
