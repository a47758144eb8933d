/*
 * Shows promo codes as cards and turns apply-button taps into a stream of code strings. The
 * constructor subscribes to a Boolean stream; each value is stored in applyInProgress and triggers
 * a full rebind, and onBindViewHolder reads that flag to enable or disable every apply button.
 * Callers take codes from getApplyPromoCodeAction. After setPromoCodes they must notify the
 * adapter themselves.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.PromoCodeModel;

import io.reactivex.Observable;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.rx.RxBus;

/**
 * One card per promo code. A card's apply button sends its code through getApplyPromoCodeAction;
 * while an apply runs (the visibility stream says true) every apply button is disabled.
 */
public class PromoCodesAdapter extends RecyclerView.Adapter<PromoCodesAdapter.PromoCodeViewHolder> {

    private Activity activity;
    private List<PromoCodeModel> promoCodes;
    private RxBus<String> applyPromoCodeAction = new RxBus<>();
    /**
     * Last value from the progress stream; false until the first value arrives.
     */
    private boolean applyInProgress;

    public PromoCodesAdapter(Activity activity, List<PromoCodeModel> promoCodes,
                             Observable<Boolean> changeProgressVisibility) {
        this.activity = activity;
        this.promoCodes = promoCodes;
        // Every value, even a repeat of the last one, reruns onBindViewHolder for each visible
        // card through notifyDataSetChanged.
        changeProgressVisibility.subscribe(visible -> {
            applyInProgress = visible;
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public PromoCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromoCodeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_promo_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PromoCodeViewHolder holder, int position) {
        PromoCodeModel promoCode = promoCodes.get(position);
        holder.code.setText(promoCode.getCode());
        holder.title.setText(promoCode.getTitle());
        // Start and end dates are the two arguments of the promoCodeDates format string.
        holder.dates.setText(activity.getString(R.string.promoCodeDates, promoCode.getStartDate(), promoCode.getEndDate()));
        holder.cashBack.setText(activity.getString(R.string.promoCodeCashBack, promoCode.getAll()));
        holder.apply.setEnabled(!applyInProgress);
        // The listener captures this row's model and is replaced on every bind, so a recycled
        // holder sends the code it currently shows.
        holder.apply.setOnClickListener(v -> applyPromoCodeAction.send(promoCode.getCode()));
    }

    @Override
    public int getItemCount() {
        return promoCodes.size();
    }

    /**
     * Only swaps the list reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void setPromoCodes(List<PromoCodeModel> promoCodes) {
        this.promoCodes = promoCodes;
    }

    /**
     * Emits one code string per apply tap, taken from the card that was tapped.
     */
    public Observable<String> getApplyPromoCodeAction() {
        return applyPromoCodeAction.toObservable();
    }

    static class PromoCodeViewHolder extends RecyclerView.ViewHolder {
        TextView code;
        TextView title;
        TextView dates;
        TextView cashBack;
        Button apply;

        PromoCodeViewHolder(View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.promoCode);
            title = itemView.findViewById(R.id.promoTitle);
            dates = itemView.findViewById(R.id.promoDates);
            cashBack = itemView.findViewById(R.id.promoCashBack);
            apply = itemView.findViewById(R.id.promoApply);
        }
    }
}
