/*
 * Sets horizontal insets for cards in a two-column grid. The outer edge of each card gets the full
 * space and the inner edge a smaller half gap. When skipFirst is set, the item at position 0 gets
 * no inset and the column parity shifts by one. Only the left and right insets are set.
 */
package smarty.sale.smartysale.utils.table;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import smarty.sale.smartysale.utils.Utils;

public class ItemDecoration extends RecyclerView.ItemDecoration {
    private boolean skipFirst;
    private int space;
    private int spaceHalf;

    public ItemDecoration(Context context, int space, boolean skipFirst) {
        this.space = space;
        // The half gap is half the space minus one dp, so 16 px with 1 dp equal to 2 px gives 8 -
        // 2 = 6.
        spaceHalf = (space / 2) - Utils.getPixelsFromDPs(context, 1);
        this.skipFirst = skipFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        int skipped = skipFirst ? 1 : 0;

        if (skipFirst && position == 0) {
            return;
        }

        // With skipFirst, position 1 gives 1 % 2 == 1 and is placed in the left column: left =
        // space and right = spaceHalf.
        if (position % 2 == skipped) {
            outRect.right = spaceHalf;
            outRect.left = space;
        } else {
            outRect.left = spaceHalf;
            outRect.right = space;
        }
    }
}
