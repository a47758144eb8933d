/*
 * Sets horizontal insets for a staggered grid from each item's span index, since item positions do
 * not show which column a card lands in.
 */
package smarty.sale.smartysale.utils.table;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import smarty.sale.smartysale.utils.Utils;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spaceHalf;

    public StaggeredItemDecoration(Context context, int space) {
        this.space = space;
        spaceHalf = (space / 2) - Utils.getPixelsFromDPs(context, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a StaggeredGridLayoutManager on the list; under any other layout manager
        // it throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        // Span 0 is the left column, and every other span index is treated as the right column,
        // which matches a two-span layout.
        if (params.getSpanIndex() == 0) {
            outRect.left = space;
            outRect.right = spaceHalf;
        } else {
            outRect.left = spaceHalf;
            outRect.right = space;
        }
    }
}
