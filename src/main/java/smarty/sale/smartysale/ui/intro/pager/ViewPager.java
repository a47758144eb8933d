package smarty.sale.smartysale.ui.intro.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A ViewPager that also tells when the user swipes on past its last page.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public interface OnSwipeOutListener {
        void onSwipeOutAtEnd();
    }

    /**
     * Part of the pager's width a swipe on the last page must cover to count as a swipe out.
     */
    private static final float SWIPE_OUT_PART = 0.25f;

    private OnSwipeOutListener onSwipeOutListener;
    private float startX;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener onSwipeOutListener) {
        this.onSwipeOutListener = onSwipeOutListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackSwipeOut(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackSwipeOut(ev);
        return super.onTouchEvent(ev);
    }

    /**
     * Each gesture's up event reaches exactly one of the two touch methods, so a swipe out is
     * reported once.
     */
    private void trackSwipeOut(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            PagerAdapter adapter = getAdapter();
            boolean onLastPage = adapter != null && getCurrentItem() == adapter.getCount() - 1;
            if (onLastPage && onSwipeOutListener != null && startX - ev.getX() > getWidth() * SWIPE_OUT_PART) {
                onSwipeOutListener.onSwipeOutAtEnd();
            }
        }
    }
}
