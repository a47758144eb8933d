/*
 * Gives horizontal insets to a row of count items. The first item gets the full space on its left,
 * the last gets it on its right, and the items between get half gaps on both sides.
 */
package smarty.sale.smartysale.utils.table;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import smarty.sale.smartysale.utils.Utils;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spaceHalf;
    private int count;

    public SimpleItemDecoration(Context context, int space, int count) {
        this.space = space;
        spaceHalf = (space / 2) - Utils.getPixelsFromDPs(context, 1);
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        if (position == 0) {
            outRect.right = spaceHalf;
            outRect.left = space;
        } else if (count == ++position) {
            outRect.right = space;
            outRect.left = spaceHalf;
        } else {
            outRect.left = spaceHalf;
            outRect.right = spaceHalf;
        }
    }
}
