/*
 * Hosts an OrdersFragment built with an ArchiveOrdersState inside R.id.container, using the
 * archive_orders title and the toolbar_orders drawable. It also receives the fragment's toolbar
 * callbacks: a title update is applied to the toolbar, and the archive-all visibility request is
 * ignored.
 */
package smarty.sale.smartysale.ui.account.orders.archive;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ToolbarActivity;
import smarty.sale.smartysale.state.orders.ArchiveOrdersState;
import smarty.sale.smartysale.ui.account.orders.OrdersFragment;

public class ArchiveOrdersActivity extends ToolbarActivity implements OrdersFragment.ToolbarCallbacks{


    @Override
    protected int barTintResource() {
        return R.drawable.toolbar_orders;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected Fragment startFragment() {
        return OrdersFragment.newInstance(new ArchiveOrdersState());
    }

    @Override
    protected int titleResource() {
        return R.string.archive_orders;
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setArchiveAllVisible(boolean archiveVisible) {
        // intentionally empty
    }
}
