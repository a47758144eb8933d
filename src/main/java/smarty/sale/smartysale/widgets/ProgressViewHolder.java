/*
 * Wraps an item view in a holder with no binding logic or fields of its own.
 */
package smarty.sale.smartysale.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
