/*
 * Row holder for the opening message of a ticket, exposing its text view and date view;
 * FirstMessageViewHolder_ViewBinding fills both from ids first_message and first_message_date.
 */
package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;

public class FirstMessageViewHolder extends BindViewHolder {

    @BindView(R.id.first_message)
    public TextView firstMessage;
    @BindView(R.id.first_message_date)
    public TextView date;

    public FirstMessageViewHolder(View itemView) {
        super(itemView);
    }

}
