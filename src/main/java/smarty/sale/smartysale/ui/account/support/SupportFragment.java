/*
 * Shows the user's support tickets and routes each ticket action. onCreateView wires the toolbar,
 * drawer toggle, empty-state panel, pull-to-refresh and list adapter; onViewCreated then asks
 * SupportPresenter for the list, and the presenter answers through showProgress, hideProgress and
 * resetState. Creating a ticket and opening one both start activities for a result, and
 * onActivityResult reads the returned ticket from the TICKET_KEY extra to add or update it in the
 * adapter and show a confirmation dialog. Closing from the list goes through
 * CloseTicketDialogFragment, which gets this fragment as its Callbacks target and reaches
 * onTicketClosed.
 */
package smarty.sale.smartysale.ui.account.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.ConfirmDialog;
import smarty.sale.smartysale.dialogs.ticket.CloseTicketDialogFragment;
import smarty.sale.smartysale.dialogs.ticket.TicketDetailsDialogFragment;
import smarty.sale.smartysale.ui.account.support.ticket.TicketAdapter;
import smarty.sale.smartysale.ui.account.support.ticket.create.TicketCreateActivity;
import smarty.sale.smartysale.ui.account.support.ticket.detail.TicketDetailActivity;
import smarty.sale.smartysale.utils.Utils;

public class SupportFragment extends MvpBaseFragment implements SupportView, CloseTicketDialogFragment.Callbacks {

    /**
     * Extra key shared by newResultIntent and onActivityResult; a returned ticket is only found
     * under this key.
     */
    private static final String TICKET_KEY = "TICKET_KEY";
    /**
     * Request code for TicketCreateActivity; a ticket returned with it is treated as new and added
     * to the list.
     */
    public static final int CREATE_TICKET_CODE = 101;
    /**
     * Request code for TicketDetailActivity; a ticket returned with it replaces its row, and a
     * closed confirmation is shown.
     */
    public static final int TICKET_CHANGE_CODE = 102;

    /**
     * Moxy fills this through SupportFragment$$PresentersBinder, so the field must stay
     * package-private, not private.
     */
    @InjectPresenter
    SupportPresenter presenter;

    @BindView(R.id.noItems_RelativeLayout)
    RelativeLayout noItemsContainer;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.header)
    TextView header;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.action_button)
    Button actionButton;

    @BindView(R.id.tickets_RecyclerView)
    RecyclerView ticketsRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.support_Toolbar)
    Toolbar toolbar;

    private TicketAdapter ticketAdapter;
    /**
     * Holds this fragment so the anonymous adapter callbacks can pass it to
     * CloseTicketDialogFragment; inside that anonymous class, this would mean the callbacks
     * object.
     */
    private Fragment targetFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        targetFragment = this;

        // The bound views are used right after super.onCreateView, so the base class must have
        // inflated getLayoutID() and bound them by then. Top padding equal to the status bar
        // height keeps the toolbar's content below the status bar.
        toolbar.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        toolbar.inflateMenu(R.menu.ticket_menu);
        // Only the new-question item is handled here; returning false for any other item leaves
        // that click unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.new_question_menu) {
                toCreateTicketActivity();
                return true;
            }

            return false;
        });

        // The cast ties this fragment to SupportActivity; any other host activity would throw
        // ClassCastException here.
        DrawerLayout drawerLayout = ((SupportActivity) getActivity()).getDrawerLayout();
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                getActivity(),
                drawerLayout,
                toolbar,
                R.string.menu_open,
                R.string.menu_close
        );
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        drawerToggle.syncState();

        image.setImageResource(R.drawable.ic_support_empty);
        header.setText(R.string.smarty_sale_support_service);
        header.setAllCaps(true);
        text.setText(R.string.any_problem);
        actionButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button));
        actionButton.setText(R.string.new_ticket);
        // The empty-state button and the toolbar item open the same create screen; resetState
        // shows exactly one of the two.
        actionButton.setOnClickListener(view -> toCreateTicketActivity());

        swipeRefreshLayout.setColorSchemeResources(R.color.pink);
        // Pull-to-refresh passes isForce true, so the presenter takes the loadAndSave path instead
        // of get.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.resetState(true));

        // callbacks is a field initialiser, so it already exists when onCreateView runs and can be
        // passed here.
        ticketAdapter = new TicketAdapter(callbacks);
        ticketsRecyclerView.setAdapter(ticketAdapter);
        ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return rootView;
    }

    private TicketAdapter.Callbacks callbacks = new TicketAdapter.Callbacks() {
        @Override
        public void onTicketClick(Ticket ticket) {
            toTicket(ticket);
        }

        @Override
        public void onTicketDetailsClick(Ticket ticket) {
            TicketDetailsDialogFragment.newInstance(ticket).show(getActivity());
        }

        @Override
        public void onTicketCloseClick(Ticket ticket) {
            // The dialog gets this fragment, which implements its Callbacks, so that
            // onTicketClosed can update the row afterwards.
            CloseTicketDialogFragment.newInstance(ticket, targetFragment).show(getActivity());
        }
    };

    private void toCreateTicketActivity() {
        startActivityForResult(
                new Intent(getActivity(), TicketCreateActivity.class),
                CREATE_TICKET_CODE
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load passes isForce false, so the presenter reads tickets through get rather
        // than loadAndSave.
        presenter.resetState(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled screen, or one that returns no Intent, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // This is null when the extra is absent, and both branches below check for that.
        Ticket ticket = (Ticket) data.getSerializableExtra(TICKET_KEY);

        if (requestCode == CREATE_TICKET_CODE && ticket != null) {
            onTicketCreated(ticket);
        }

        if (requestCode == TICKET_CHANGE_CODE && ticket != null) {
            onTicketChanged(ticket);
        }
    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void resetState(List<Ticket> tickets) {
        ticketAdapter.reset(tickets);
        // An empty list (zero tickets) hides the list and shows the empty-state panel; one or more
        // tickets do the opposite.
        ticketsRecyclerView.setVisibility(tickets.isEmpty() ? View.GONE : View.VISIBLE);
        noItemsContainer.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
        // Stops the pull-to-refresh spinner directly, in addition to any hideProgress call.
        swipeRefreshLayout.setRefreshing(false);
        // The toolbar create item is hidden when the list is empty, because the empty panel's
        // button already offers that action.
        toolbar.getMenu().findItem(R.id.new_question_menu).setVisible(!tickets.isEmpty());
    }

    @Override
    public void onTicketClosed(Ticket ticket) {
        // Passes the closed ticket to the adapter's single-ticket reset, the same call that
        // onTicketChanged uses.
        ticketAdapter.reset(ticket);
    }

    /**
     * Any screen that returns a ticket here has to build its result with this, so that the ticket
     * sits under TICKET_KEY.
     */
    public static Intent newResultIntent(Ticket ticket) {
        Intent intent = new Intent();
        intent.putExtra(TICKET_KEY, ticket);
        return intent;
    }

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    private void onTicketCreated(Ticket ticket) {
        // The new ticket is added to the list without a reload, and the dialog's positive button
        // opens it in TicketDetailActivity.
        ticketAdapter.add(ticket);

        ConfirmDialog
                .newBuilder()
                .setTitle(R.string.thanks_for_contacting)
                .setMessage(R.string.question_will_be_considered_soon)
                .setPositiveListener(() -> toTicket(ticket))
                .build()
                .show(getActivity());
    }

    private void onTicketChanged(Ticket ticket) {
        ticketAdapter.reset(ticket);

        ConfirmDialog
                .newBuilder()
                .setTitle(R.string.question_was_closed_successful)
                .build()
                .show(getActivity());
    }

    private void toTicket(Ticket ticket) {
        startActivityForResult(
                TicketDetailActivity.newIntent(getActivity(), ticket),
                TICKET_CHANGE_CODE
        );
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_support;
    }

    @Override
    protected int getProgressID() {
        // Returns 0 because this screen shows progress through the swipe refresh spinner instead.
        return 0;
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_support);
    }

}
