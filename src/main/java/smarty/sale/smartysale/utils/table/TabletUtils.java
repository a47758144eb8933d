/*
 * Picks a RecyclerView layout according to the isTablet boolean resource. On tablets, lists get a
 * grid or staggered grid of Constants.TABLET_SPAN_COUNT columns plus a matching spacing
 * decoration. On phones, they get a plain vertical LinearLayoutManager with no decoration. Each
 * call adds a new decoration, so calling either method twice on the same list stacks the insets.
 */
package smarty.sale.smartysale.utils.table;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.AdapterItemType;
import smarty.sale.smartysale.utils.Constants;

public class TabletUtils {
    public static void setLayoutManager(final Context context, RecyclerView list, final RecyclerView.Adapter adapter, boolean skipFirst) {
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, Constants.TABLET_SPAN_COUNT);
            // Items of type TYPE_ITEM take one column, and any other view type spans the full
            // width, so those rows sit on their own line.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getItemViewType(position) == AdapterItemType.TYPE_ITEM ? Constants.ONE_COL : Constants.TABLET_SPAN_COUNT;
                }
            });
            list.setLayoutManager(layoutManager);
            // The card_margin_table dimension is cast to int, which truncates a fractional pixel
            // size (12.7 becomes 12).
            list.addItemDecoration(new ItemDecoration(context, (int) context.getResources().getDimension(R.dimen.card_margin_table), skipFirst));
        } else {
            list.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Installs the chosen manager on the view and also returns it, so the caller can keep a
     * reference to it.
     */
    public static RecyclerView.LayoutManager setLayoutManagerStaggered(Context context, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager;

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            // The orientation is GridLayoutManager.VERTICAL, which has the same value as the
            // vertical constant StaggeredGridLayoutManager expects.
            layoutManager = new StaggeredGridLayoutManager(Constants.TABLET_SPAN_COUNT, GridLayoutManager.VERTICAL);

            recyclerView.addItemDecoration(new StaggeredItemDecoration(context, (int) context.getResources().getDimension(R.dimen.card_margin_table)));
        } else {
            layoutManager = new LinearLayoutManager(context);
        }

        recyclerView.setLayoutManager(layoutManager);

        return layoutManager;
    }
}
