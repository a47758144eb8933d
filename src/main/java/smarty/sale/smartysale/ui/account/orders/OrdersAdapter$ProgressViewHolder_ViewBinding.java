/*
 * Binds the footer's two views, the show-more label and the loading container, to an
 * OrdersAdapter.ProgressViewHolder, and unbind sets both back to null. A missing id or a wrong
 * view class throws when the binding is built.
 */
package smarty.sale.smartysale.ui.account.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class OrdersAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
    private OrdersAdapter.ProgressViewHolder target;

    @UiThread
    public OrdersAdapter$ProgressViewHolder_ViewBinding(OrdersAdapter.ProgressViewHolder target, View source) {
        this.target = target;

        target.showMore = Utils.findRequiredViewAsType(source, R.id.show_more, "field 'showMore'", TextView.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_LinearLayout, "field 'progressContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersAdapter.ProgressViewHolder target = this.target;
        // Calling unbind twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showMore = null;
        target.progressContainer = null;
    }
}
