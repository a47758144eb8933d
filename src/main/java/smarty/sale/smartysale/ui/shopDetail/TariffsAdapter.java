/*
 * Binds a list of TariffModel rows to item_tariff views, putting the tariff title in one TextView
 * and the text built by ShopUtils.getCashBack in the other. The shop is optional and is set apart
 * from the list. Until setShop supplies one, every row is built with a promo of 0 and an empty
 * currency. Neither setter refreshes the list, so a caller that replaces tariffs or shop has to
 * notify the adapter itself before the rows change.
 */
package smarty.sale.smartysale.ui.shopDetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.TariffModel;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.shop.ShopUtils;

/**
 * One row per tariff: its title and its cashback, raised by the shop's promo and shown in the
 * shop's currency.
 */
public class TariffsAdapter extends RecyclerView.Adapter<TariffsAdapter.TariffViewHolder> {

    private final Activity activity;
    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<TariffModel> tariffs;
    private ShopModel shop;

    public TariffsAdapter(Activity activity, List<TariffModel> tariffs) {
        this.activity = activity;
        this.tariffs = tariffs;
    }

    public void setTariffs(List<TariffModel> tariffs) {
        this.tariffs = tariffs;
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
    }

    @NonNull
    @Override
    public TariffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TariffViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tariff, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TariffViewHolder holder, int position) {
        TariffModel tariff = tariffs.get(position);
        holder.title.setText(tariff.getTitle());
        // Shop values are read on every bind, so a shop set later shows up in rows bound after the
        // next notify.
        float promo = shop != null ? shop.getCashBackPromo() : 0f;
        String currency = shop != null ? shop.getCurrency() : "";
        holder.cashBack.setText(ShopUtils.getCashBack(activity, tariff.isTo(), tariff.getCashback(),
                promo, tariff.isPercent(), currency));
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    static class TariffViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView cashBack;

        TariffViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            cashBack = itemView.findViewById(R.id.cashBack);
        }
    }
}
