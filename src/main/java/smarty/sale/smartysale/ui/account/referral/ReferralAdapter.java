/*
 * Binds ReferralModel items to rows of one layout. onCreateViewHolder always builds a
 * ReferralViewHolder, while onBindViewHolder fills only holders of that type, so a subclass can
 * add other row kinds. The fields are protected so subclasses can read and change the list.
 */
package smarty.sale.smartysale.ui.account.referral;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.ReferralModel;

import java.util.List;

import smarty.sale.smartysale.R;

/**
 * The user's referrals, one row each: name, sign-up date, orders made and the cashback earned
 * from them.
 */
public class ReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves both as the inflater's context and as the source of string resources.
     */
    protected Activity activity;
    protected List<ReferralModel> referrals;

    public ReferralAdapter(Activity activity, List<ReferralModel> referrals) {
        this.activity = activity;
        this.referrals = referrals;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReferralViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_referral, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any other holder type, such as a subclass's loading row, is left as it is.
        if (!(holder instanceof ReferralViewHolder)) return;
        ReferralViewHolder referralHolder = (ReferralViewHolder) holder;
        ReferralModel referral = referrals.get(position);
        referralHolder.name.setText(referral.getName());
        referralHolder.date.setText(referral.getDate());
        // The orders count is the single argument of the referralOrdersCount format string.
        referralHolder.ordersCount.setText(activity.getString(R.string.referralOrdersCount, referral.getOrdersCount()));
        // Amount and currency are joined by one space, e.g. 12.5 and "USD" give "12.5 USD".
        referralHolder.cashBack.setText(String.format("%s %s", referral.getCashBack(), referral.getCurrency()));
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    /**
     * Replaces the list reference only; no notify call is made here.
     */
    public void setReferrals(List<ReferralModel> referrals) {
        this.referrals = referrals;
    }

    static class ReferralViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView date;
        TextView ordersCount;
        TextView cashBack;

        ReferralViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            ordersCount = itemView.findViewById(R.id.ordersCount);
            cashBack = itemView.findViewById(R.id.cashBack);
        }
    }
}
