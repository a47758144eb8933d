/*
 * Draws a track circle, an arc for the current progress starting at the top, and a centred label
 * computed from progress on every draw. setProgress first cancels any running animator and clamps
 * its value to 0..100. It then either stores the value directly or runs a linear ValueAnimator
 * from the current progress, whose updates redraw the view. Only an animation that runs to its end
 * calls onProgressFinished; cancelling through finish or a new setProgress does not. onPause and
 * onResume halt a running fill and continue it from the same point.
 */
package smarty.sale.smartysale.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring filled by progress (0..100) with a number in its middle that runs from {@code from} to
 * {@code to} as the ring fills, followed by the suffix text. An animated fill reports its end to the
 * progress callbacks.
 */
public class CircleProgressBar extends View {

    public interface ProgressCallbacks {
        void onProgressFinished();
    }

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int from = 0;
    private int to = MAX;
    private long animationTime = 1000;
    private String suffixText = "%";
    /**
     * Stays within 0..MAX; both the arc and the label scale it by MAX.
     */
    private float progress;
    private ValueAnimator animator;
    private ProgressCallbacks progressCallbacks;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(Color.parseColor("#C8E6C9"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(Color.parseColor("#2E7D32"));
        textPaint.setColor(Color.parseColor("#2E7D32"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setFrom(int from) {
        this.from = from;
        invalidate();
    }

    public void setTo(int to) {
        this.to = to;
        invalidate();
    }

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
        invalidate();
    }

    public void setProgressCallbacks(ProgressCallbacks progressCallbacks) {
        this.progressCallbacks = progressCallbacks;
    }

    /**
     * Sets the fill at once, or animates to it over a share of the animation time that matches the
     * way still to go.
     */
    public void setProgress(int value, boolean animate) {
        // Cancelling first leaves progress wherever the old animation stopped, and the new
        // animation starts from there.
        finish();
        int target = Math.max(0, Math.min(MAX, value));
        if (!animate) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setInterpolator(new LinearInterpolator());
        // The duration scales with the distance. With 1000 ms, going from 20 to 80 takes 1000 × 60
        // / 100 = 600 ms, and a distance of zero gives 0 ms.
        animator.setDuration((long) (animationTime * Math.abs(target - progress) / MAX));
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel also fires onAnimationEnd, so this flag is what keeps a cancelled fill
                // from reporting completion.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && progressCallbacks != null) {
                    progressCallbacks.onProgressFinished();
                }
            }
        });
        animator.start();
    }

    public void onResume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void onPause() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    /**
     * Stops a running fill where it is, without calling back.
     */
    public void finish() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the stroke, which is drawn centred on the oval's
        // edge, inside the view bounds.
        float inset = arcPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360 * progress / MAX, false, arcPaint);

        // For example, from 0, to 500 and progress 40 give round(0 + 500 × 40 / 100) = 200, which
        // is drawn as 200 followed by the suffix.
        int number = Math.round(from + (to - from) * progress / MAX);
        textPaint.setTextSize(Math.min(getWidth(), getHeight()) / 3f);
        // Shifting by half of ascent plus descent centres the glyphs vertically on the view's
        // middle instead of sitting them on it.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(number + suffixText, getWidth() / 2f, baseline, textPaint);
    }
}
