/*
 * Row holder for a support-ticket item with a close-ticket button;
 * CloseMessageViewHolder_ViewBinding assigns closeTicket from the view with id close_ticket.
 */
package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;

public class CloseMessageViewHolder extends BindViewHolder {

    @BindView(R.id.close_ticket)
    public AppCompatButton closeTicket;

    public CloseMessageViewHolder(View itemView) {
        super(itemView);
    }

}
