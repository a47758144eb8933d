/*
 * Hosts the ticket detail screen inside the shared toolbar activity, supplying its container,
 * title, toolbar tint and keyboard behaviour through the base class's hooks. It passes the Ticket
 * carried in its launch Intent to the fragment it starts.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity;

public class TicketDetailActivity extends ToolbarActivity {

    private static final String TICKET = "TICKET";

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int titleResource() {
        return R.string.support;
    }

    @Override
    protected int barTintResource() {
        return R.drawable.toolbar_help;
    }

    @Override
    protected boolean needHideKeyboard() {
        return false;
    }

    @Override
    protected Fragment startFragment() {
        // Reads back the extra written by newIntent; starting the activity without that extra
        // passes null to the fragment.
        return TicketDetailFragment.newInstance((Ticket) getIntent().getSerializableExtra(TICKET));
    }

    public static Intent newIntent(Context context, Ticket ticket) {
        Intent intent = new Intent(context, TicketDetailActivity.class);
        intent.putExtra(TICKET, ticket);
        return intent;
    }
}
