/*
 * Lists a support ticket's messages in a RecyclerView: the first message gets its own layout,
 * later ones are drawn as incoming (manager) or outgoing (user) bubbles with their attachments,
 * and an open ticket ends with a close-ticket row. That row is stored as a null entry at the end
 * of the list, added by reset and kept last by add, so position-based view types and inserts
 * depend on it. Image taps and the close button go back through Callback. Attachment views are
 * built at bind time and removed again by clearAttachments before each rebind.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;

import java.util.ArrayList;
import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.support.ticket.view.holders.CloseMessageViewHolder;
import smarty.sale.smartysale.ui.account.support.ticket.view.holders.FirstMessageViewHolder;
import smarty.sale.smartysale.ui.account.support.ticket.view.holders.MessageViewHolder;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.support.SupportUtils;

class TicketMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the host; the adapter only forwards these clicks and does no closing or image
     * handling itself.
     */
    interface Callback {

        void onCloseTicketClicked(Ticket ticket);

        void handleImageClick(int ticketId, String attachment, ImageView imageView);

    }

    private static final int FIRST_TYPE = 0;
    private static final int INCOMING_MESSAGE_TYPE = 1;
    private static final int OUTGOING_MESSAGE_TYPE = 2;
    private static final int CLOSE_TICKET_TYPE = 3;

    private Callback callback;
    private String userName;
    private Ticket ticket;

    /**
     * May end with a null placeholder for the close row; reset and add keep that placeholder last
     * while the ticket is open.
     */
    private List<TicketMessage> messages = new ArrayList<>();

    public TicketMessagesAdapter(Ticket ticket, String userName, Callback callback) {
        this.ticket = ticket;
        this.userName = userName;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        TicketMessage message = messages.get(position);
        // Position 0 always gets the first-message layout, even for a manager message. For an open
        // ticket with three messages the list has four entries: 0 is FIRST_TYPE, 1 and 2 are
        // incoming or outgoing, and 3 is the null close row. That null is never dereferenced,
        // because the close check returns before isManager is read.
        if (position == 0) {
            return FIRST_TYPE;
        } else if ((messages.size() - 1) == position && !ticket.isClosed()) {
            return CLOSE_TICKET_TYPE;
        } else if (message.isManager() == TicketMessage.MANAGER_TYPE) {
            return INCOMING_MESSAGE_TYPE;
        } else {
            return OUTGOING_MESSAGE_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FIRST_TYPE) {
            return new FirstMessageViewHolder(
                    inflater.inflate(R.layout.widget_ticket_message_first, parent, false)
            );
        } else if (viewType == CLOSE_TICKET_TYPE) {
            return new CloseMessageViewHolder(
                    inflater.inflate(R.layout.widget_ticket_message_close, parent, false)
            );
        } else if (viewType == INCOMING_MESSAGE_TYPE) {
            return new MessageViewHolder(
                    inflater.inflate(R.layout.widget_ticket_message_incoming, parent, false)
            );
        } else {
            return new MessageViewHolder(
                    inflater.inflate(R.layout.widget_ticket_message_outgoing, parent, false)
            );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For the close row this is the null placeholder; only the close branch runs for it, and
        // that branch does not touch message.
        TicketMessage message = messages.get(position);
        if (holder instanceof FirstMessageViewHolder) {
            FirstMessageViewHolder firstMessageViewHolder = (FirstMessageViewHolder) holder;
            firstMessageViewHolder.firstMessage.setText(Utils.fromHtml(message.getText()));
            // A null date hides the date view; otherwise it is set visible explicitly, because a
            // reused holder may still have it hidden from an earlier bind.
            if (Utils.getDate(message.getDate()) != null) {
                firstMessageViewHolder.date.setText(Utils.getDate(message.getDate()));
                firstMessageViewHolder.date.setVisibility(View.VISIBLE);
            } else {
                firstMessageViewHolder.date.setVisibility(View.GONE);
            }
        } else if (holder instanceof CloseMessageViewHolder) {
            ((CloseMessageViewHolder)holder).closeTicket.setOnClickListener(v -> {
                callback.onCloseTicketClicked(ticket);
            });
        } else if (holder instanceof MessageViewHolder) {
            ViewGroup messageContainer = (ViewGroup) holder.itemView;
            // Recycled holders still carry the attachment views added by a previous bind, so they
            // are removed before new ones are added.
            clearAttachments(messageContainer);

            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            messageViewHolder.message.setText(Utils.fromHtml(message.getText()));
            if (Utils.getDate(message.getDate()) != null) {
                messageViewHolder.date.setText(Utils.getDate(message.getDate()));
                messageViewHolder.date.setVisibility(View.VISIBLE);
            } else {
                messageViewHolder.date.setVisibility(View.GONE);
            }

            Context context = messageViewHolder.message.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Each attachment gets 6dp above and below; manager messages are also indented 16dp
            // from the start, and user messages align to the end. One params object is shared by
            // all attachments of this message.
            int verticalMarginPx = Utils.getPixelsFromDPs(context,6);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0,verticalMarginPx,0,verticalMarginPx);
            if (message.isManager() == TicketMessage.MANAGER_TYPE) {
                messageViewHolder.from.setText(R.string.smarty_sale_support_service);
                params.setMarginStart(Utils.getPixelsFromDPs(context,16));
            } else {
                messageViewHolder.from.setText(userName);
                params.gravity = Gravity.END;
            }
            for (String attachment : message.getAttachmentsList()) {
                View attachmentView;
                // Names ending in pdf get a PDF tile with no click handler; anything else is
                // loaded as an image preview from the message's ticket id and the attachment name.
                if (attachment.endsWith("pdf")) {
                    attachmentView = inflater.inflate(R.layout.widget_ticket_pdf, messageContainer, false);
                } else {
                    attachmentView = inflater.inflate(R.layout.widget_image_rounded, messageContainer, false);
                    RoundedImageView image = attachmentView.findViewById(R.id.image);
                    ProgressBar logoProgressBar = attachmentView.findViewById(R.id.logoProgressBar);
                    Utils.loadImage(image, SupportUtils.getAttachmentPreviewUrl(message.getTicketId(), attachment),
                            logoProgressBar);
                    attachmentView.setOnClickListener(v -> {
                        callback.handleImageClick(ticket.getId(), attachment, image);
                    });
                }
                attachmentView.setLayoutParams(params);
                messageContainer.addView(attachmentView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void reset(List<TicketMessage> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        // Copies the items into the adapter's own list, so later changes to the caller's list do
        // not show up. The null close row is appended only for an open ticket with at least one
        // message; an empty list shows nothing, not even the close row.
        if (!ticket.isClosed() && !messages.isEmpty()) {
            this.messages.add(null);
        }
        notifyDataSetChanged();
    }

    public void add(TicketMessage message) {
        int position;
        if (!ticket.isClosed() && !messages.isEmpty()) {
            // Open ticket: insert before the trailing close row. An empty list has no close row,
            // so the message goes at the end.
            position = messages.size() - 1;
        } else {
            position = messages.size();
        }
        // Example: an open ticket with entries [m1, m2, null] gives position 2, producing [m1, m2,
        // m3, null]; a closed ticket with [m1, m2] appends at 2.
        messages.add(position, message);
        notifyItemInserted(position);
    }

    private void clearAttachments(ViewGroup messageContainer) {
        boolean allAttachmentsRemoved = false;
        // Removes every child except those with id container, one per pass. After a removal the
        // indices shift, so the scan restarts from 0, and a pass that reaches childCount without
        // removing anything ends the loop. For children [container, image, pdf] the passes remove
        // image, then pdf, then find nothing. Any other view placed in the item layout outside
        // container is removed as well.
        do {
            int childCount = messageContainer.getChildCount();
            int i = 0;
            for (; i < childCount; i++) {
                View childAt = messageContainer.getChildAt(i);
                if (childAt.getId() != R.id.container) {
                    messageContainer.removeView(childAt);
                    break;
                }
            }
            if (i == childCount) allAttachmentsRemoved = true;
        } while (!allAttachmentsRemoved);
    }
}
