/*
 * Switches between a floating button and a toolbar row by changing their visibility. After
 * inflation the button is found by id, and the toolbar is the last child that is not the button.
 * show() and hide() swap the two, and the enabled flag decides whether hide() brings the button
 * back.
 */
package smarty.sale.smartysale.widgets.fabToolbarLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import smarty.sale.smartysale.R;

/**
 * Holds a floating button (R.id.fabtoolbar_fab) and a toolbar row: show() swaps the button for the
 * toolbar, hide() swaps them back. A disabled button stays hidden.
 */
public class FABToolbarLayout extends FrameLayout {

    private View fab;
    private View toolbar;
    private boolean fabEnabled = true;

    public FABToolbarLayout(Context context) {
        super(context);
    }

    public FABToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        fab = findViewById(R.id.fabtoolbar_fab);
        // With more than one other child, the last one wins.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != fab) {
                toolbar = getChildAt(i);
            }
        }
    }

    public void show() {
        // Nothing happens when there is no toolbar or it is already showing.
        if (toolbar == null || toolbar.getVisibility() == VISIBLE) return;
        fab.setVisibility(GONE);
        toolbar.setVisibility(VISIBLE);
    }

    public void hide() {
        if (toolbar != null) {
            toolbar.setVisibility(GONE);
        }
        if (fab != null) {
            fab.setVisibility(fabEnabled ? VISIBLE : GONE);
        }
    }

    public void setFabEnabled(boolean enabled) {
        fabEnabled = enabled;
        // The new flag takes effect at once through hide(), which also hides the toolbar.
        hide();
    }
}
