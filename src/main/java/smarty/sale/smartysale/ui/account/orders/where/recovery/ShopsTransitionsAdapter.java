/*
 * onBindViewHolder chooses by getShop(). A model with a shop gets its logo, its title and a tap
 * handler; a model without one has every view cleared and is made non-clickable. reset swaps the
 * whole list and redraws every row.
 */
package smarty.sale.smartysale.ui.account.orders.where.recovery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.support.ShopTransitionModel;

import java.util.ArrayList;
import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.shop.ShopUtils;

/**
 * The shops the user went to on the chosen date. Tapping one selects that transition. Models
 * without a shop are blank padding rows and take no taps.
 */
public class ShopsTransitionsAdapter extends RecyclerView.Adapter<ShopsTransitionsAdapter.TransitionViewHolder> {

    private Activity activity;
    private ShopsTransitionsFragment.OnTransitionSelectedListener listener;
    /**
     * Starts empty, so the list shows no rows until reset is called.
     */
    private List<ShopTransitionModel> transitions = new ArrayList<>();

    public ShopsTransitionsAdapter(Activity activity, ShopsTransitionsFragment.OnTransitionSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TransitionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransitionViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_shop_transition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TransitionViewHolder holder, int position) {
        ShopTransitionModel transition = transitions.get(position);
        if (transition.getShop() == null) {
            // Every view is cleared because holders are recycled; a holder last bound to a shop
            // would otherwise keep that shop's logo, title and tap handler.
            holder.logo.setImageDrawable(null);
            holder.logoProgressBar.setVisibility(View.GONE);
            holder.title.setText(null);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        } else {
            ShopUtils.loadShopLogo(activity, holder.logo, transition.getShop(), holder.logoProgressBar);
            holder.title.setText(transition.getShop().getTitle());
            // setOnClickListener also makes the row clickable again, undoing setClickable(false)
            // from a blank row the holder showed before. The lambda captures the model for this
            // position.
            holder.itemView.setOnClickListener(v -> listener.onTransitionOrderSelected(transition));
        }
    }

    @Override
    public int getItemCount() {
        return transitions.size();
    }

    public void reset(List<ShopTransitionModel> transitions) {
        this.transitions = transitions;
        // The whole list is redrawn, since no finer change is reported.
        notifyDataSetChanged();
    }

    static class TransitionViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        ProgressBar logoProgressBar;
        TextView title;

        /**
         * The row's views are looked up once, when the holder is created.
         */
        TransitionViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            logoProgressBar = itemView.findViewById(R.id.logoProgressBar);
            title = itemView.findViewById(R.id.title);
        }
    }
}
