/*
 * Shows one support ticket's messages and lets the user reply with attachments. onCreateView reads
 * the ticket from the arguments, builds the message adapter with the presenter's user name, wires
 * refresh, attach and send, and then calls presenter.init; the presenter answers through the
 * TicketDetailView methods. Picked files pass through FileUtils.getFiles and addFiles into the
 * files list, which send copies and onMessageSent clears. Closing goes through a dialog whose
 * callback finishes the activity with the ticket as its result.
 */
package smarty.sale.smartysale.ui.account.support.ticket.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.dialogs.ticket.CloseTicketDialogFragment;
import smarty.sale.smartysale.ui.ImagePreviewActivity;
import smarty.sale.smartysale.ui.account.support.SupportFragment;
import smarty.sale.smartysale.utils.FileUtils;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.support.SupportUtils;

/**
 * The conversation of one ticket with a reply field. Files picked with the attach button go with
 * the next reply; the bubble shows how many. A closed ticket has no reply field.
 */
public class TicketDetailFragment extends MvpBaseFragment implements TicketDetailView,
        TicketMessagesAdapter.Callback, CloseTicketDialogFragment.Callbacks {

    private static final String TICKET_KEY = "TICKET_KEY";
    /**
     * Request code matched in onActivityResult; results with any other code are ignored there.
     */
    private static final int PICK_FILES = 89;

    @InjectPresenter
    TicketDetailPresenter presenter;

    @BindView(R.id.messages) RecyclerView messages;
    @BindView(R.id.attachFile_ConstraintLayout) ConstraintLayout attachFile;
    @BindView(R.id.bubble_FrameLayout) FrameLayout bubble;
    @BindView(R.id.count) TextView count;
    @BindView(R.id.message_field) EditText messageField;
    @BindView(R.id.send) AppCompatImageView send;
    @BindView(R.id.send_message_ContentLoadingProgressBar) ContentLoadingProgressBar messageProgressBar;
    @BindView(R.id.send_LinearLayout) LinearLayout sendContainer;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    private Ticket ticket;
    private TicketMessagesAdapter adapter;
    /**
     * Attachments waiting for the next reply. updateBubble runs after each change so the shown
     * count matches the list.
     */
    private final List<File> files = new ArrayList<>();

    /**
     * The ticket travels as a Serializable in the fragment arguments, which are kept when the
     * fragment is recreated.
     */
    public static TicketDetailFragment newInstance(Ticket ticket) {
        Bundle args = new Bundle();
        args.putSerializable(TICKET_KEY, ticket);
        TicketDetailFragment fragment = new TicketDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are used right after this call without any bind here, so the base
        // class has to inflate and bind them.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ticket = (Ticket) getArguments().getSerializable(TICKET_KEY);
        adapter = new TicketMessagesAdapter(ticket, presenter.getUserName(), this);
        messages.setLayoutManager(new LinearLayoutManager(getActivity()));
        messages.setAdapter(adapter);
        // A closed ticket hides the whole send container.
        sendContainer.setVisibility(ticket.isClosed() ? View.GONE : View.VISIBLE);

        swipeRefreshLayout.setColorSchemeResources(R.color.pink);
        // Pull to refresh reloads the messages by ticket id; resetState or hideProgress stops the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadMessages(ticket.getId()));

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Permission is requested on every tap. A denial emits false, which the filter drops, so
        // the picker opens only when access is granted.
        attachFile.setOnClickListener(v -> rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .filter(granted -> granted)
                .subscribe(granted -> pickFiles()));
        // A copy is sent, so later picks, or the clear in onMessageSent, do not change the files
        // of a reply already in progress.
        send.setOnClickListener(v -> presenter.send(ticket.getId(),
                messageField.getText().toString(), new ArrayList<>(files)));
        // Sets the bubble from the current file count; with no files it is hidden.
        updateBubble();

        presenter.init(ticket);
        return view;
    }

    private void pickFiles() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("*/*");
        startActivityForResult(intent, PICK_FILES);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through with no effect.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILES) {
            // Failures while reading the picked files show their exception message in a short
            // toast.
            FileUtils.getFiles(getActivity(), data).subscribe(this::addFiles,
                    throwable -> Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Keeps the files the support service takes (type, size in whole MB, count, as on the new
     * ticket screen) and shows one alert naming each kind of file left out.
     */
    private void addFiles(List<File> picked) {
        // The checks run in order (type, then size, then count), so a file that fails several
        // checks reports only the first.
        List<Integer> errors = new ArrayList<>();
        for (File file : picked) {
            int error = 0;
            if (!SupportUtils.isFileSupported(file)) {
                error = R.string.attempt_to_send_unknown_file_error;
            } else if (file.length() / FileUtils.MB > SupportUtils.MAX_FILE_SIZE_MB) {
                error = R.string.attempt_to_send_too_large_file_error;
            } else if (files.size() >= SupportUtils.MAX_FILE_COUNT) {
                error = R.string.attachments_count_error;
            } else {
                files.add(file);
            }
            // An error of 0 means the file was added; each error string enters the list at most
            // once.
            if (error != 0 && !errors.contains(error)) errors.add(error);
        }
        // The alert appears only when at least one file was left out.
        if (!errors.isEmpty()) Utils.showMultiErrorsAlert(getActivity(), errors);
        updateBubble();
    }

    private void updateBubble() {
        count.setText(String.valueOf(files.size()));
        bubble.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void resetState(List<TicketMessage> ticketMessages) {
        // Stops the spinner whether the load came from init or from a pull.
        swipeRefreshLayout.setRefreshing(false);
        adapter.reset(ticketMessages);
        // Scrolls to the last message; taking the max with 0 keeps the position at 0 for an empty
        // list.
        messages.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
    }

    @Override
    public void onMessageSent(TicketMessage message) {
        adapter.add(message);
        // The new message is the last item, so this brings it into view.
        messages.scrollToPosition(adapter.getItemCount() - 1);
        messageField.setText("");
        // Sent files are dropped so they do not go with the next reply.
        files.clear();
        updateBubble();
    }

    @Override
    public void showSendProgress() {
        // INVISIBLE keeps the button's space so the row does not shift. Attach is disabled so no
        // files are added while a reply is being sent.
        send.setVisibility(View.INVISIBLE);
        attachFile.setEnabled(false);
        messageProgressBar.show();
    }

    @Override
    public void hideSendProgress() {
        messageProgressBar.hide();
        attachFile.setEnabled(true);
        send.setVisibility(View.VISIBLE);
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
    public void onCloseTicketClicked(Ticket ticket) {
        // This fragment is passed as the dialog's Callbacks, so it receives onTicketClosed.
        CloseTicketDialogFragment.newInstance(ticket, this).show(getActivity());
    }

    /**
     * The closed ticket goes back to the list, which updates its row.
     */
    @Override
    public void onTicketClosed(Ticket ticket) {
        // setResult has to come before finish for the calling screen to receive the ticket.
        getActivity().setResult(Activity.RESULT_OK, SupportFragment.newResultIntent(ticket));
        getActivity().finish();
    }

    @Override
    public void handleImageClick(int ticketId, String attachment, ImageView imageView) {
        // The full preview URL is built from the ticket id and the attachment name; the tapped
        // ImageView goes along to the preview screen.
        ImagePreviewActivity.startActivity(getActivity(),
                SupportUtils.getAttachmentFullPreviewUrl(ticketId, attachment), imageView);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_ticket_detail;
    }

    @Override
    protected int getProgressID() {
        // Returns 0; this screen shows progress through the refresh layout and the send progress
        // bar instead.
        return 0;
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_ticket_detail);
    }
}
