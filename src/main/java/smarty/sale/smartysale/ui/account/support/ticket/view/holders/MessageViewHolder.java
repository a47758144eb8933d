/*
 * Row holder for one ticket message. It exposes a container layout plus text views for the sender,
 * the date and the message text, each found by the view id in its annotation.
 */
package smarty.sale.smartysale.ui.account.support.ticket.view.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import smarty.sale.smartysale.BindViewHolder;
import smarty.sale.smartysale.R;

public class MessageViewHolder extends BindViewHolder {

    @BindView(R.id.container)
    public RelativeLayout container;

    @BindView(R.id.from)
    public TextView from;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.message)
    public TextView message;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }

}
