/*
 * Shows search-result shops in a RecyclerView, ordered by a comparator the caller supplies. A
 * SortedList callback turns each insert, remove, move and change into the matching adapter
 * notification. Data enters only through replaceAll, which removes shops missing from the new list
 * and merges in the rest, so rows are updated in place rather than reloaded. The event buses are
 * exposed as Observables for the hosting screen. The ShopQuery given at construction is handed
 * back unchanged by getShopQuery.
 */
package smarty.sale.smartysale.ui.search.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopQuery;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.shops.AbstractShopPresenter;
import smarty.sale.smartysale.ui.shops.holder.ShopItemHolder;
import smarty.sale.smartysale.utils.rx.RxBus;

public class ShopSearchAdapter extends RecyclerView.Adapter<ShopItemHolder> {

    private final Activity activity;
    private final Comparator<ShopModel> comparator;
    private final AbstractShopPresenter presenter;
    private final ShopQuery shopQuery;


    private final RxBus<ShopModel> shopCardClick = new RxBus<>();
    private final RxBus<ShopModel> inShopAction = new RxBus<>();
    private final RxBus<ShopModel> addToFavoriteAction = new RxBus<>();
    private final RxBus<ShopModel> deleteFromFavoriteAction = new RxBus<>();


    /**
     * The callback reads the comparator field only when compare runs, and that happens from
     * replaceAll, so the constructor has already set it even though this initializer runs before
     * the constructor body.
     */
    private final SortedList<ShopModel> sortedList = new SortedList<>(ShopModel.class, new SortedList.Callback<ShopModel>() {
        @Override
        public int compare(ShopModel oldModel, ShopModel newModel) {
            return comparator.compare(oldModel, newModel);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);

        }

        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public boolean areContentsTheSame(ShopModel oldItem, ShopModel newItem) {
            // Contents are compared with equals, so a shop kept across a replace fires onChanged
            // only when its data differ.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(ShopModel item1, ShopModel item2) {
            // This uses identity, not equals: while merging, a new instance equal to an existing
            // shop is not treated as the same item.
            return item1 == item2;
        }
    });

    public ShopSearchAdapter(Activity activity, Comparator<ShopModel> comparator, AbstractShopPresenter presenter, ShopQuery shopQuery) {
        this.activity = activity;
        this.comparator = comparator;
        this.presenter = presenter;
        this.shopQuery = shopQuery;
    }

    @Override
    public ShopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // shopCardClick is passed to every holder built here, so clicks inside a row are pushed
        // onto that bus.
        return new ShopItemHolder(activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_item_shop, parent, false), shopCardClick, presenter);
    }

    @Override
    public void onBindViewHolder(ShopItemHolder holder, int position) {
        holder.init(sortedList.get(position));
    }

    @Override
    public int getItemCount() {
        return sortedList.size();
    }

    public Observable<ShopModel> getShopCardClick() {
        return shopCardClick.toObservable();
    }

    public Observable<ShopModel> getInShopAction() {
        return inShopAction.toObservable();
    }

    public Observable<ShopModel> getAddToFavoriteAction() {
        return addToFavoriteAction.toObservable();
    }

    public Observable<ShopModel> getDeleteFromFavoriteAction() {
        return deleteFromFavoriteAction.toObservable();
    }

    /**
     * Example: the list holds A, B and C, and the input is [B, D]. The loop removes C and then A,
     * keeping B. addAll then inserts D at its comparator position.
     */
    public void replaceAll(List<ShopModel> shopModels) {
        // Batching merges the removals and inserts into combined notifications, which are sent at
        // endBatchedUpdates; without that call the pending events are never delivered.
        sortedList.beginBatchedUpdates();
        // Walking from the end means removing index i never shifts the indexes still to be
        // visited.
        for (int i = sortedList.size() - 1; i >= 0; i--) {
            final ShopModel model = sortedList.get(i);
            // contains uses ShopModel.equals, so a shop stays if an equal one is in the new list.
            if (!shopModels.contains(model)) {
                sortedList.remove(model);
            }
        }
        // addAll sorts the incoming shops and merges them in. An incoming shop replaces a kept one
        // only when it compares equal to it and is the same reference; otherwise it is inserted.
        sortedList.addAll(shopModels);
        sortedList.endBatchedUpdates();
    }

    public ShopQuery getShopQuery() {
        return shopQuery;
    }
}
