/*
 * Adds a trailing loading row to the referral list for paging. A null entry marks that row:
 * getItemViewType maps it to LOADING_TYPE, onCreateViewHolder inflates a progress holder for it,
 * and the base onBindViewHolder skips it. addReferrals, addLoading and removeLoading change the
 * shared list in place and notify the matching positions, so the list given to the constructor
 * must be mutable.
 */
package smarty.sale.smartysale.ui.account.referral.referralsList;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.ReferralModel;

import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.referral.ReferralAdapter;
import smarty.sale.smartysale.widgets.ProgressViewHolder;

/**
 * The referral rows page by page. A null entry at the end is the loading row.
 */
public class ReferralsListAdapter extends ReferralAdapter {

    private static final int REFERRAL_TYPE = 0, LOADING_TYPE = 1;

    public ReferralsListAdapter(Activity activity, List<ReferralModel> referrals) {
        super(activity, referrals);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row; anything else is a referral.
        return referrals.get(position) != null ? REFERRAL_TYPE : LOADING_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            return new ProgressViewHolder(LayoutInflater.from(activity).inflate(R.layout.progress_small, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public void addReferrals(List<ReferralModel> newReferrals) {
        // start is the old size, so adding 3 referrals to 10 entries notifies positions 10 to 12.
        // If the loading row is still last, the new rows go after it.
        int start = referrals.size();
        referrals.addAll(newReferrals);
        notifyItemRangeInserted(start, newReferrals.size());
    }

    public void addLoading() {
        referrals.add(null);
        notifyItemInserted(referrals.size() - 1);
    }

    public void removeLoading() {
        // Removes the last entry whatever it is, so check lastItemIsLoading first. After removal,
        // the size equals the removed position, e.g. 11 entries notify position 10.
        referrals.remove(referrals.size() - 1);
        notifyItemRemoved(referrals.size());
    }

    public boolean lastItemIsLoading() {
        // The empty check comes first, so get is never called with index -1.
        return !referrals.isEmpty() && referrals.get(referrals.size() - 1) == null;
    }
}
