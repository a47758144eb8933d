/*
 * Shows payout history in a RecyclerView where adapter positions map onto the payouts list,
 * shifted by one when the filter header is on, and a null entry in that list renders as a loading
 * row. The owner appends pages with addPayouts and brackets a load with addLoading and
 * removeLoading, asking lastItemIsLoading whether that row is present. Filter choices travel from
 * the header's spinner into payoutFilterAction, which getPayoutFilterAction exposes.
 * selectedFilter is kept in the adapter rather than the header, so a re-created header shows the
 * filter in force again.
 */
package smarty.sale.smartysale.ui.account.withdrawal.payoutHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.PayoutModel;
import com.dalsalin.sale.smartysale.model.enums.PayoutFilterType;

import io.reactivex.Observable;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.rx.RxBus;
import smarty.sale.smartysale.widgets.ProgressViewHolder;

/**
 * Payout rows, with an optional filter header on top and a loading row (a null entry) at the end.
 * The filter spinner reports its first selection too, which starts the first load, and then each
 * change of filter.
 */
public class PayoutsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int PAYOUT_TYPE = 0, FILTER_TYPE = 1, LOADING_TYPE = 2;

    private Context context;
    private List<PayoutModel> payouts;
    /**
     * Fixed at construction; it decides whether position 0 is the header for the adapter's whole
     * life.
     */
    private boolean hasFilter;
    private RxBus<PayoutFilterType> payoutFilterAction = new RxBus<>();
    /**
     * Last filter sent on the bus; null until the spinner reports its first selection.
     */
    private PayoutFilterType selectedFilter;

    public PayoutsHistoryAdapter(Context context, List<PayoutModel> payouts, boolean hasFilter) {
        this.context = context;
        this.payouts = payouts;
        this.hasFilter = hasFilter;
    }

    /**
     * Rows before the first payout: with the header on, position 3 reads payouts.get(2), and
     * without it payouts.get(3).
     */
    private int headerCount() {
        return hasFilter ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return FILTER_TYPE;
        // A null entry is the loading row; every other entry is a payout row.
        return payouts.get(position - headerCount()) != null ? PAYOUT_TYPE : LOADING_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case FILTER_TYPE:
                return new FilterViewHolder(inflater.inflate(R.layout.item_payout_filter, parent, false));
            case LOADING_TYPE:
                return new ProgressViewHolder(inflater.inflate(R.layout.progress_small, parent, false));
            default:
                return new PayoutViewHolder(inflater.inflate(R.layout.item_payout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only payout rows take data here; the header sets up its spinner in its own constructor.
        if (!(holder instanceof PayoutViewHolder)) return;
        PayoutViewHolder payoutHolder = (PayoutViewHolder) holder;
        // Same offset as getItemViewType, so with the header on, position 1 binds payouts.get(0).
        PayoutModel payout = payouts.get(position - headerCount());
        payoutHolder.date.setText(payout.getDate());
        // Amount and currency joined by one space, e.g. amount 150 and currency USD give "150
        // USD".
        payoutHolder.amount.setText(String.format("%s %s", payout.getAmount(), payout.getCurrency()));
        payoutHolder.method.setText(payout.getMethod());
        payoutHolder.requisites.setText(payout.getRequisites());
    }

    @Override
    public int getItemCount() {
        return headerCount() + payouts.size();
    }

    /**
     * Only swaps the list reference and tells the RecyclerView nothing, so the rows refresh on a
     * later notify; later adds and removes change the given list itself.
     */
    public void setPayouts(List<PayoutModel> payouts) {
        this.payouts = payouts;
    }

    public void addPayouts(List<PayoutModel> newPayouts) {
        // Taken before the add, so it is the position of the first new row: with the header and 5
        // payouts, 3 new ones land at positions 6 to 8.
        int start = getItemCount();
        payouts.addAll(newPayouts);
        notifyItemRangeInserted(start, newPayouts.size());
    }

    public void addLoading() {
        payouts.add(null);
        // getItemCount already counts the new null, so the last position is the loading row.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeLoading() {
        // Removes the last entry whatever it holds, so call it only while lastItemIsLoading is
        // true; on an empty list remove(-1) throws.
        payouts.remove(payouts.size() - 1);
        // getItemCount has already shrunk by one, so it equals the position the removed row had.
        notifyItemRemoved(getItemCount());
    }

    public boolean lastItemIsLoading() {
        // An empty list has no loading row.
        return !payouts.isEmpty() && payouts.get(payouts.size() - 1) == null;
    }

    public Observable<PayoutFilterType> getPayoutFilterAction() {
        return payoutFilterAction.toObservable();
    }

    /**
     * Not static, because it reads context and selectedFilter from the adapter.
     */
    class FilterViewHolder extends RecyclerView.ViewHolder {
        FilterViewHolder(View itemView) {
            super(itemView);
            Spinner filter = itemView.findViewById(R.id.filter);
            ArrayAdapter<String> filterAdapter = new ArrayAdapter<>(context, R.layout.widget_spinner_item,
                    context.getResources().getStringArray(R.array.payout_filters));
            filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            filter.setAdapter(filterAdapter);
            // The array lists the filters in PayoutFilterType order. A re-created header reporting
            // the filter already in force sends nothing.
            filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A position beyond the enum's size would throw ArrayIndexOutOfBoundsException
                    // here.
                    PayoutFilterType type = PayoutFilterType.values()[position];
                    if (type != selectedFilter) {
                        selectedFilter = type;
                        payoutFilterAction.send(type);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // On a re-created header this puts the spinner back on the filter in force; on the
            // first header selectedFilter is still null and the spinner keeps its default item.
            if (selectedFilter != null) filter.setSelection(selectedFilter.ordinal());
        }
    }

    /**
     * Static, as it only holds the four text views of a payout row and needs nothing from the
     * adapter.
     */
    static class PayoutViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView amount;
        TextView method;
        TextView requisites;

        PayoutViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            method = itemView.findViewById(R.id.method);
            requisites = itemView.findViewById(R.id.requisites);
        }
    }
}
