/*
 * Confirmation dialog that closes one support ticket. newInstance stores the ticket in the
 * arguments, and onCreateView wires the close button to CloseTicketPresenter.close with the ticket
 * id. The presenter then drives showProgress, hideProgress and onTicketClosed back through
 * CloseTicketView. On success the closed ticket goes to the target fragment if it implements
 * Callbacks, and the dialog dismisses itself.
 */
package smarty.sale.smartysale.dialogs.ticket;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;

public class CloseTicketDialogFragment extends MvpBaseDialog implements CloseTicketView {

    private static final String TAG = "CloseTicketFragment";

    @BindView(R.id.cancelButton) Button cancelButton;
    @BindView(R.id.closeButton) Button closeButton;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    /**
     * Null when the target fragment is missing or does not implement Callbacks; onTicketClosed
     * then only dismisses the dialog.
     */
    Callbacks callbacks;

    /**
     * Package-private so the presenter binder in this package can assign it.
     */
    @InjectPresenter CloseTicketPresenter presenter;

    private static final String TICKET_KEY = "TICKET_KEY";

    /**
     * static call to create instance of this class
     */
    public static CloseTicketDialogFragment newInstance(@NonNull Ticket ticket, Fragment targetFragment) {
        Bundle args = new Bundle();
        args.putSerializable(TICKET_KEY, ticket);
        CloseTicketDialogFragment fragment = new CloseTicketDialogFragment();
        // onCreate reads the target fragment to find Callbacks; show() replaces it with request
        // code 0.
        fragment.setTargetFragment(targetFragment, 123);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * use this method to show dialog
     *
     * @param fragment the target fragment; the dialog is shown in its activity
     */
    public void show(MvpBaseFragment fragment) {
        setTargetFragment(fragment, 0);
        show(fragment.getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A null target casts without error and leaves callbacks null; a target of the wrong
            // type is logged, not thrown.
            callbacks = (Callbacks) getTargetFragment();
        } catch (ClassCastException e) {
            Log.e(TAG, "Calling TargetFragment must implement Callbacks");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        cancelButton.setOnClickListener( v -> dismiss());

        Ticket ticket = (Ticket) getArguments().getSerializable(TICKET_KEY);
        // Without a ticket the close button gets no listener, so only cancel does anything.
        if(ticket != null){
            closeButton.setOnClickListener(v -> presenter.close(ticket.getId()));
        }

        return view;
    }

    public interface Callbacks {
        void onTicketClosed(Ticket ticket);
    }

    @Override
    public void onTicketClosed(Ticket ticket) {
        if(callbacks != null)
            callbacks.onTicketClosed(ticket);
        dismiss();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Cancel stays locked while the close request runs, until hideProgress unlocks it.
        cancelButton.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        cancelButton.setEnabled(true);
    }

    @Override protected int getLayoutID() {
        return R.layout.dialog_ticket_close;
    }

    @Override protected String getTagDialog() {
        return TAG;
    }
}
