/*
 * Keeps its own copy of the favourite shops and shows one card per shop: reset replaces the whole
 * copy, remove drops one shop found by equality, and each bind wires the card, in-shop and heart
 * taps to CallBacks with that row's shop.
 */
package smarty.sale.smartysale.ui.favorites;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.ArrayList;
import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.shop.ShopUtils;

/**
 * Favourite shop cards. A tap on the card, on "in shop" or on the heart goes to the callbacks.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {

    /**
     * Each method receives the shop of the tapped card.
     */
    public interface CallBacks {
        void onInShopAction(ShopModel shopModel);

        void onUnFavorite(ShopModel shopModel);

        void onCardClicked(ShopModel shopModel);
    }

    private final Activity activity;
    private final CallBacks callBacks;
    /**
     * Private copy: reset copies the given shops in, so later changes to the caller's list do not
     * reach the rows.
     */
    private final List<ShopModel> shops = new ArrayList<>();

    public FavoritesAdapter(Activity activity, CallBacks callBacks) {
        this.activity = activity;
        this.callBacks = callBacks;
    }

    public void reset(List<ShopModel> shopModels) {
        shops.clear();
        shops.addAll(shopModels);
        notifyDataSetChanged();
    }

    public void remove(ShopModel shopModel) {
        // indexOf compares with ShopModel.equals; a shop not in the list gives -1 and nothing
        // changes.
        int position = shops.indexOf(shopModel);
        if (position >= 0) {
            shops.remove(position);
            // Animated removal; the rows after it shift up by one position.
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than from activity.
        return new FavoriteViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorite_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        // init replaces the click listeners on each bind, so a recycled card reports the shop it
        // now shows.
        holder.init(shops.get(position));
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logo;
        private final ProgressBar logoProgressBar;
        private final TextView shopName;
        private final TextView cashBack;
        private final View inShop;
        private final View favorite;

        FavoriteViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            logoProgressBar = itemView.findViewById(R.id.logoProgressBar);
            shopName = itemView.findViewById(R.id.shopName);
            cashBack = itemView.findViewById(R.id.cashBack);
            inShop = itemView.findViewById(R.id.in_shop_layout);
            favorite = itemView.findViewById(R.id.favorite);
        }

        void init(ShopModel shop) {
            shopName.setText(shop.getTitle());
            cashBack.setText(ShopUtils.getCashBack(activity, shop));
            ShopUtils.loadShopLogo(activity, logo, shop, logoProgressBar);
            itemView.setOnClickListener(v -> callBacks.onCardClicked(shop));
            inShop.setOnClickListener(v -> callBacks.onInShopAction(shop));
            // The heart only reports onUnFavorite; the card stays until remove is called.
            favorite.setOnClickListener(v -> callBacks.onUnFavorite(shop));
        }
    }
}
