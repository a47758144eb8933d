/*
 * Builds the new-ticket form (subject, message, priority, category and a grid of attachments) and
 * forwards it to TicketCreatePresenter when send is tapped. The download button asks for storage
 * permission, then opens a system file picker. The picked files return in onActivityResult, where
 * they are trimmed by count, then type, then size. Any errors are shown together, and the
 * remaining files go to TicketAttachmentAdapter. The presenter drives the view through
 * showProgress, hideProgress, the empty-field errors and onTicketCreated, which closes the
 * activity.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moxy.presenter.InjectPresenter;

import smarty.sale.smartysale.MvpBaseFragment;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.support.SupportFragment;
import smarty.sale.smartysale.utils.FileUtils;
import smarty.sale.smartysale.utils.Utils;
import smarty.sale.smartysale.utils.support.SupportUtils;

public class TicketCreateFragment extends MvpBaseFragment implements TicketCreateView {

    /**
     * Request code that links startActivityForResult in performFileSearch to the check in
     * onActivityResult.
     */
    private static final int PICK_FILES = 88;

    @BindView(R.id.subject) AppCompatEditText subject;
    @BindView(R.id.yourMessage) AppCompatEditText message;
    @BindView(R.id.priority_RadioGroup) RadioGroup priority;
    @BindView(R.id.category_Spinner) AppCompatSpinner categorySpinner;
    @BindView(R.id.attachments_RecyclerView) RecyclerView attachments;
    @BindView(R.id.download) AppCompatButton download;
    @BindView(R.id.send) AppCompatButton send;

    /**
     * Moxy fills this field through TicketCreateFragment$$PresentersBinder.
     */
    @InjectPresenter
    TicketCreatePresenter presenter;
    RxPermissions rxPermissions;
    TicketAttachmentAdapter attachmentAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Disables picking more files once the attachment count equals
        // SupportUtils.MAX_FILE_COUNT; hideProgress applies the same rule after a request.
        attachmentAdapter = new TicketAttachmentAdapter(count ->
                download.setEnabled(count != SupportUtils.MAX_FILE_COUNT));
        int photoSpanCount = getResources().getInteger(R.integer.ticket_photo_span_count);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), photoSpanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return attachmentAdapter.getItemViewType(position) != TicketAttachmentAdapter.PDF_TYPE
                        ? 1 : photoSpanCount;
            }
        });
        attachments.setLayoutManager(layoutManager);
        attachments.setAdapter(attachmentAdapter);

        rxPermissions = new RxPermissions(getActivity());
        // The filter drops a refused permission, so the picker opens only when storage access is
        // granted.
        download.setOnClickListener(v -> rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .filter(granted -> granted)
                .subscribe(granted -> performFileSearch())
        );
        send.setOnClickListener(v -> {
                // The spinner index is shifted by one, so the first category is sent as 1.
                // getPriority turns the checked radio button into the priority value.
                presenter.createTicket(
                        subject.getText().toString(),
                        getPriority(priority.getCheckedRadioButtonId()),
                        categorySpinner.getSelectedItemPosition() + 1,
                        message.getText().toString(),
                        attachmentAdapter.getAttachments());
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILES) {
            FileUtils.getFiles(getActivity(), resultData)
                    .subscribe(
                            files -> {
                                List<File> currentFiles = attachmentAdapter.getAttachments();
                                List<Integer> errorTypes = new ArrayList<>();

                                // Count is trimmed before type and size, so files rejected later
                                // do not free slots for other files from the same pick. For
                                // example, with a limit of 5, 3 files attached and 4 picked, the
                                // last 2 picked files are dropped first, and the 2 kept files may
                                // still be rejected.
                                files = cutToMaxCount(files, currentFiles, errorTypes);
                                files = filterTypes(files, errorTypes);
                                files = cutHugeFile(files, errorTypes);

                                // Each check adds at most one message id, so the alert names each
                                // kind of problem once.
                                if (!errorTypes.isEmpty())
                                    Utils.showMultiErrorsAlert(getActivity(), errorTypes);

                                attachmentAdapter.add(files);
                            },
                            throwable -> {
                                Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            });
        }
    }

    /**
     * Removes unsupported files from the given list in place and adds one error id if any file was
     * removed.
     */
    private List<File> filterTypes(List<File> files, List<Integer> errorTypes) {
        boolean needToShowErrorMessage = false;
        Iterator<File> iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            if (!SupportUtils.isFileSupported(file)) {
                needToShowErrorMessage = true;
                iterator.remove();
            }
        }
        if (needToShowErrorMessage)
            errorTypes.add(R.string.attempt_to_send_unknown_file_error);
        return files;
    }

    private List<File> cutHugeFile(List<File> files, List<Integer> errorTypes) {
        /*MBs*/
        boolean needToCutHugeFile = false;
        Iterator<File> iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            long fileSizeInBytes = file.length();
            // Integer division truncates to whole units, so a file just over the limit can pass.
            // With a limit of 10, a size of 10.9 units becomes 10 and the file is kept.
            long fileSizeInMB = fileSizeInBytes / FileUtils.MB;

            if (fileSizeInMB > SupportUtils.MAX_FILE_SIZE_MB) {
                needToCutHugeFile = true;
                iterator.remove();
            }
        }
        if (needToCutHugeFile)
            errorTypes.add(R.string.attempt_to_send_too_large_file_error);
        return files;
    }

    /**
     * When the total would exceed the limit, keeps only the first MAX_FILE_COUNT minus attached
     * picked files and adds the count error. For example, with a limit of 5, 2 attached and 6
     * picked, the first 3 are kept. The kept part is a subList view of the picked list.
     */
    private List<File> cutToMaxCount(List<File> pickedFiles, List<File> attachedFiles, List<Integer> errorTypes) {
        if (attachedFiles.size() + pickedFiles.size() > SupportUtils.MAX_FILE_COUNT) {
            pickedFiles = pickedFiles.subList(0,
                    SupportUtils.MAX_FILE_COUNT - attachedFiles.size());
            errorTypes.add(R.string.attachments_count_error);
        }
        return pickedFiles;
    }

    @Override protected int getProgressID() { return R.id.progressBar; }
    @Override protected int getLayoutID() { return R.layout.fragment_ticket_create; }

    /**
     * Both buttons stay disabled while the request runs, so the form cannot be sent twice or given
     * new files mid-send.
     */
    @Override
    public void showProgress() {
        setProgressVisibility(true);
        send.setEnabled(false);
        download.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        setProgressVisibility(false);
        send.setEnabled(true);
        // Re-enables download only below the limit, matching the adapter callback set up in
        // onCreateView.
        download.setEnabled(attachmentAdapter.getAttachments().size() != SupportUtils.MAX_FILE_COUNT);
    }

    public static TicketCreateFragment newInstance() {
        return new TicketCreateFragment();
    }

    @Override
    public String getAnalyticsName() {
        return getString(R.string.analytics_ticket_create);
    }

    @Override
    public void onTicketCreated(Ticket ticket) {
        if (ticket != null)
            getActivity().setResult(Activity.RESULT_OK, SupportFragment.newResultIntent(ticket));
        getActivity().finish();
    }

    @Override
    public void onSubjectEmpty() {
        subject.setError(getString(R.string.subject_empty_error));
    }

    @Override
    public void onMessageEmpty() {
        message.setError(getString(R.string.message_empty_error));
    }

    public void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String[] mimeTypes = new String[]{"image/*", "application/pdf"};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Bundle extras = new Bundle();
            extras.putStringArray(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.putExtras(extras);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        intent.setType("*/*");
        startActivityForResult(intent, PICK_FILES);
    }

    /**
     * Maps the checked radio button to the priority sent with the ticket: high gives 1, low gives
     * -1, and anything else, including no selection, gives 0.
     */
    private int getPriority(int radio) {
        switch (radio)
        {
            case R.id.priority_high: return 1;
            case R.id.priority_low: return -1;
            default: return 0;
        }
    }
}
