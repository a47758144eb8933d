/*
 * Read-only dialog that shows one ticket's id, priority, last-edit date and status. newInstance
 * puts the ticket into the arguments. onCreateView reads it back after the parent builds the view,
 * then fills the text fields and wires the dismiss icon.
 */
package smarty.sale.smartysale.dialogs.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.support.SupportUtils;

public class TicketDetailsDialogFragment extends MvpBaseDialog {

    private static final String TAG = "TicketDetails";

    /**
     * View fields are package-private so TicketDetailsDialogFragment_ViewBinding can assign and
     * clear them.
     */
    @BindView(R.id.dismiss) ImageView dismissImageView;
    @BindView(R.id.ticket_id) TextView ticketId;
    @BindView(R.id.priority) TextView priority;
    @BindView(R.id.was_edit) TextView wasEdit;
    @BindView(R.id.status) TextView status;

    private static final String TICKET_KEY = "Ticket_key";

    /// create new instance of this class with data
    public static TicketDetailsDialogFragment newInstance(@NonNull Ticket ticket) {
        Bundle args = new Bundle();
        args.putSerializable(TICKET_KEY, ticket);
        TicketDetailsDialogFragment fragment = new TicketDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Ticket ticket = (Ticket) getArguments().getSerializable(TICKET_KEY);
        // With no ticket the text views keep whatever the layout gives them, and the dismiss icon
        // is still wired below.
        if(ticket != null){
            // The numeric id is shown as plain decimal text; for example, 42 becomes "42".
            ticketId.setText(String.valueOf(ticket.getId()));
            priority.setText(SupportUtils.getPriority(ticket.getPriority()));
            // When the update time yields no date, the row is hidden instead of showing layout
            // text; Utils.getDate is called a second time to get the text.
            if(Utils.getDate(ticket.getUpdatedAt()) != null){
                wasEdit.setText(Utils.getDate(ticket.getUpdatedAt()));
                wasEdit.setVisibility(View.VISIBLE);
            }else{
                wasEdit.setVisibility(View.GONE);
            }
            status.setText(SupportUtils.getStatus(ticket.getStatus()));
        }


        dismissImageView.setOnClickListener(v -> dismiss());

        return view;
    }

    @Override protected int getLayoutID() {
        return R.layout.dialog_ticket_details;
    }

    @Override protected String getTagDialog() {
        return TAG;
    }
}
