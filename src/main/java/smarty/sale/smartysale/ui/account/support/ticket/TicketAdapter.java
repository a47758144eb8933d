/*
 * Holds its own ticket list, filled by reset(List), and binds each ticket to a row showing
 * subject, status, update date, unread count and buttons. Taps are not handled here; each goes,
 * with the ticket bound to that row, to the Callbacks given at construction. Single tickets change
 * through reset(Ticket), which matches by id, or through add, which inserts at the top. Each of
 * these notifies only the affected position.
 */
package smarty.sale.smartysale.ui.account.support.ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import java.util.ArrayList;
import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.support.SupportUtils;

/**
 * Support tickets, one row each. A row opens the ticket; its details and close buttons go to the
 * callbacks. Closed tickets have no close button.
 */
public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

    /**
     * Receives every tap from the rows, together with the ticket bound to the row when it was last
     * bound.
     */
    public interface Callbacks {
        void onTicketClick(Ticket ticket);

        void onTicketDetailsClick(Ticket ticket);

        void onTicketCloseClick(Ticket ticket);
    }

    /**
     * Owned by the adapter: reset copies entries in, so later changes to the caller's list do not
     * reach it.
     */
    private final List<Ticket> tickets = new ArrayList<>();
    private final Callbacks callbacks;

    public TicketAdapter(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TicketViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        Ticket ticket = tickets.get(position);
        holder.subject.setText(ticket.getSubject());
        holder.status.setText(SupportUtils.getStatus(ticket.getStatus()));
        holder.date.setText(Utils.getDate(ticket.getUpdatedAt()));
        holder.newMessages.setText(String.valueOf(ticket.getNewMessages()));
        // The count text is set even when it is zero, but then the view is hidden.
        holder.newMessages.setVisibility(ticket.getNewMessages() > 0 ? View.VISIBLE : View.GONE);
        // Visibility is set both ways on every bind because a recycled holder may move between
        // open and closed tickets.
        holder.close.setVisibility(ticket.isClosed() ? View.GONE : View.VISIBLE);

        // All three listeners are replaced on each bind, so a recycled row reports its current
        // ticket.
        holder.itemView.setOnClickListener(v -> callbacks.onTicketClick(ticket));
        holder.details.setOnClickListener(v -> callbacks.onTicketDetailsClick(ticket));
        holder.close.setOnClickListener(v -> callbacks.onTicketCloseClick(ticket));
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public void reset(List<Ticket> tickets) {
        this.tickets.clear();
        this.tickets.addAll(tickets);
        // A full redraw, since rows may have been added, removed or reordered.
        notifyDataSetChanged();
    }

    /**
     * Replaces the listed ticket with the same id by this one; an unlisted ticket is ignored.
     */
    public void reset(Ticket ticket) {
        for (int i = 0; i < tickets.size(); i++) {
            // The loop stops at the first match, so only one row changes.
            if (tickets.get(i).getId() == ticket.getId()) {
                tickets.set(i, ticket);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * A new ticket goes on top.
     */
    public void add(Ticket ticket) {
        // Inserting at index 0 shifts every existing row down by one.
        tickets.add(0, ticket);
        notifyItemInserted(0);
    }

    static class TicketViewHolder extends RecyclerView.ViewHolder {
        TextView subject;
        TextView status;
        TextView date;
        TextView newMessages;
        TextView details;
        TextView close;

        TicketViewHolder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.subject);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
            newMessages = itemView.findViewById(R.id.unreadCount);
            details = itemView.findViewById(R.id.info);
            close = itemView.findViewById(R.id.close);
        }
    }
}
