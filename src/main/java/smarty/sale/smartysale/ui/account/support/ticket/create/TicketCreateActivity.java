/*
 * Hosts the new-ticket screen: ToolbarActivity receives the fragment to start, the container id
 * for it, the toolbar tint drawable and the title string.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity;

public class TicketCreateActivity extends ToolbarActivity {

    @Override
    protected Fragment startFragment() {
        return TicketCreateFragment.newInstance();
    }

    @Override
    protected int barTintResource() {
        return R.drawable.toolbar_help;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int titleResource() {
        return R.string.new_ticket;
    }
}
