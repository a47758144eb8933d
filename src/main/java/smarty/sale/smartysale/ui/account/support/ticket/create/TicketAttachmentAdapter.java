/*
 * Shows the attached files in a RecyclerView: PDFs appear as a row with name and size, and every
 * other file appears as an image thumbnail, each with a delete button. Files enter through add and
 * leave through the delete button's remove. Both report the new size to the Callback so the owner
 * can react. The SortedList is tied to this adapter through SortedListAdapterCallback, so its
 * inserts and removals notify the RecyclerView directly. getAttachments copies the current order
 * out into a plain list.
 */
package smarty.sale.smartysale.ui.account.support.ticket.create;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.account.support.ticket.view.holders.ImageViewHolder;
import smarty.sale.smartysale.ui.account.support.ticket.view.holders.PdfViewHolder;
import smarty.sale.smartysale.utils.FileUtils;

public class TicketAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; the
     * fragment's span lookup also compares against PDF_TYPE.
     */
    public static final int PDF_TYPE = 0;
    public static final int IMAGE_TYPE = 1;

    /**
     * Receives the list size after every add and every remove.
     */
    interface Callback {
        void onItemCountChanged(int count);
    }

    /**
     * Ordered store of the attached files; its SortedListAdapterCallback forwards each change to
     * this adapter.
     */
    private SortedList<File> attachments;
    private Callback callback;

    public TicketAttachmentAdapter(Callback callback) {
        this.attachments = new SortedList<>(File.class, new SortedListAdapterCallback<File>(this) {
            @Override
            public int compare(File o1, File o2) {
                String extension = FileUtils.getExtension(o1);
                String secondExtension = FileUtils.getExtension(o2);

                if (extension.equals(secondExtension)) {
                    return 0;
                } else {
                    if (extension.equals("pdf")) {
                        return -1;
                    }
                    if (secondExtension.equals("pdf")) {
                        return 1;
                    }
                }
                return 0;
            }

            @Override
            public boolean areContentsTheSame(File oldItem, File newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(File item1, File item2) {
                return item1 == item2;
            }
        });
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        File file = attachments.get(position);
        if ("application/pdf".equals(FileUtils.getMimeType(file))) {
            return TicketAttachmentAdapter.PDF_TYPE;
        }
        return TicketAttachmentAdapter.IMAGE_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        if (viewType == PDF_TYPE) {
            return new PdfViewHolder(li.inflate(R.layout.widget_ticket_pdf, parent, false));
        } else {
            return new ImageViewHolder(li.inflate(R.layout.widget_image_rounded, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        File file = attachments.get(position);

        // The holder classes match the view types from onCreateViewHolder, so only one of the two
        // branches runs for a given holder.
        if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            pdfViewHolder.name.setText(file.getName());

            String sizeStr = FileUtils.getFileSizeStr(file);

            // An empty size string hides the size label. The other branch sets it visible again
            // because holders are recycled between files.
            if (TextUtils.isEmpty(sizeStr))
                pdfViewHolder.size.setVisibility(View.GONE);
            else {
                pdfViewHolder.size.setVisibility(View.VISIBLE);
                pdfViewHolder.size.setText(sizeStr);
            }

            pdfViewHolder.deleteView.setVisibility(View.VISIBLE);
            // The listener captures this file rather than the position, so delete removes the
            // right file even after other items have moved.
            pdfViewHolder.deleteView.setOnClickListener(v -> {
                remove(file);
            });
        }

        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Glide loads the thumbnail from the file path into the rounded image view.
            Glide.with(context)
                    .load(file.getPath())
                    .into(imageViewHolder.imageView);

            imageViewHolder.deleteView.setVisibility(View.VISIBLE);
            imageViewHolder.deleteView.setOnClickListener(v -> {
                remove(file);
            });
        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Inserts each given file at its sorted place, then reports the new total; the fragment trims
     * the list to the count limit before calling this.
     */
    public void add(List<File> attachments) {
        this.attachments.addAll(attachments);

        this.callback.onItemCountChanged(this.attachments.size());
    }

    /**
     * Reached only from the delete buttons bound in onBindViewHolder.
     */
    private void remove(File attachment) {
        this.attachments.remove(attachment);

        this.callback.onItemCountChanged(this.attachments.size());
    }

    /**
     * Copies the items into a new ArrayList in display order, PDFs first; changing the returned
     * list leaves the adapter unchanged.
     */
    public List<File> getAttachments() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < this.attachments.size(); i++) {
            files.add(this.attachments.get(i));
        }
        return files;
    }
}
