/*
 * Drives the new-question form and the conversation screen under Robolectric, then checks what the
 * API and the server store received. Both tests build real files in the cache directory with
 * file() and feed them through attach(). That helper grants the storage permission, taps an attach
 * control, captures the picker intent and answers it with the files as ClipData, then waits for a
 * caller-supplied condition. A finished form's result is handed back to SupportActivity by hand
 * through the inherited opened intent, and tapping the sent picture opens ImagePreviewActivity.
 */
package smarty.sale.smartysale.ui.account.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import smarty.sale.smartysale.R;
import smarty.sale.smartysale.ui.ImagePreviewActivity;
import smarty.sale.smartysale.ui.account.support.ticket.create.TicketCreateActivity;
import smarty.sale.smartysale.ui.account.support.ticket.detail.TicketDetailActivity;

/**
 * Asking a new question (with its field errors and attachment limits), and replying in a
 * ticket's conversation with a picture that then opens full size.
 */
public class TicketTest extends DemoUserRun {

    /** A picture file of the given size, as a picker hands it over. */
    private Uri file(String name, long size) throws IOException {
        // Files go into the app's cache directory under the given name, so a later call with the
        // same name reuses the file.
        File file = new File(app.getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // The eight-byte PNG signature goes first so the content reads as an image whatever
            // the extension.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            // setLength grows the file to the requested size, and for sizes below eight it cuts
            // the signature short. The size is what the screens' limit check sees, e.g. 6 * 1024 *
            // 1024 = 6291456 bytes.
            out.setLength(size);
        }
        return Uri.fromFile(file);
    }

    /** Taps the attach button and picks the files in the system picker it opens. */
    private void attach(Activity screen, int button, BooleanSupplier added, Uri... files) {
        // The permission is granted before the tap, and the tap is then expected to start a picker
        // at once.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(button).performClick();
        // The picker is only recorded, not run; its intent is answered below as if a user had
        // chosen the files.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The first file starts the ClipData, so at least one Uri must be passed or files[0]
        // throws. Any others are added as further items, the way a multi-select picker returns
        // them.
        ClipData clip = ClipData.newRawUri("", files[0]);
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(files[i]));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result is delivered against the captured picker intent so the screen matches it to
        // its own request.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked);
        waitFor("the picked files", added);
    }

    @Test
    public void aNewQuestionWithAnAttachmentGoesToSupport() throws IOException {
        signInDemo();
        SupportActivity support = support();
        ((Toolbar) support.findViewById(R.id.support_Toolbar)).getMenu().performIdentifierAction(R.id.new_question_menu, 0);
        TicketCreateActivity create = open(TicketCreateActivity.class);
        EditText subject = create.findViewById(R.id.subject);
        EditText message = create.findViewById(R.id.yourMessage);
        // Sending with both fields empty must flag each field separately.
        create.findViewById(R.id.send).performClick();
        assertEquals(app.getString(R.string.subject_empty_error), subject.getError().toString());
        assertEquals(app.getString(R.string.message_empty_error), message.getError().toString());

        subject.setText("Payout is late");
        message.setText("My PayPal payout of 1 March has not arrived.");
        create.findViewById(R.id.priority_high).performClick();
        ((Spinner) create.findViewById(R.id.category_Spinner)).setSelection(1);
        RecyclerView attachments = create.findViewById(R.id.attachments_RecyclerView);
        // The three files are a 2000-byte PNG, a 10-byte text file and a 6 MiB JPEG. The test
        // expects an unknown-type error and a too-large error, and expects only one attachment to
        // be kept.
        attach(create, R.id.download, () -> attachments.getAdapter().getItemCount() > 0,
                file("receipt.png", 2000), file("notes.txt", 10), file("scan.jpg", 6 * 1024 * 1024));
        assertTrue(dialogTexts().contains(app.getString(R.string.attempt_to_send_unknown_file_error)));
        assertTrue(dialogTexts().contains(app.getString(R.string.attempt_to_send_too_large_file_error)));
        assertEquals(1, attachments.getAdapter().getItemCount());
        create.findViewById(R.id.send).performClick();
        // Sending finishes the form, which is when the ticket is taken to be stored.
        waitFor("the question sent", create::isFinishing);

        // The new ticket is expected to come first in the list the API returns.
        Ticket sent = api().getTickets().blockingFirst().get(0);
        assertEquals("Payout is late", sent.getSubject());
        assertEquals(Ticket.PRIORITY_HIGH, sent.getPriority());
        assertEquals(2, server.store().ticketCategory(sent.getId()));
        String attachment = api().getTicketMessages(sent.getId()).blockingFirst().get(0).getAttachmentsList().get(0);
        // Only "receipt" and the .png ending are required, so any renaming of the stored file
        // around them is accepted.
        assertTrue(attachment, attachment.contains("receipt") && attachment.endsWith(".png"));

        // The form's result is given back to the support list, which then thanks the user and
        // shows the new subject.
        shadowOf(support).receiveResult(opened, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        idle();
        assertTrue(dialogTexts().contains(app.getString(R.string.thanks_for_contacting)));
        assertTrue(texts(support).contains("Payout is late"));
    }

    @Test
    public void aReplyWithAPictureIsSentAndThePictureOpens() throws IOException {
        signInDemo();
        SupportActivity support = support();
        ((RecyclerView) support.findViewById(R.id.tickets_RecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        TicketDetailActivity conversation = open(TicketDetailActivity.class);
        RecyclerView list = conversation.findViewById(R.id.messages);
        // The conversation loads asynchronously, so one message text is awaited before the sender
        // label and timestamps are checked.
        waitFor("the conversation", () -> texts(conversation).contains("we will follow it"));
        assertTrue(texts(conversation).contains(app.getString(R.string.smarty_sale_support_service)));
        assertTrue(texts(conversation).contains(shown("2024-02-10T10:00:00+02:00") + "\n"));
        assertTrue(texts(conversation).contains(shown("2024-02-10T11:30:00+02:00") + "\n"));

        TextView count = conversation.findViewById(R.id.count);
        // The count beside the attach control is expected to read 1 once the single picture is
        // added.
        attach(conversation, R.id.attachFile_ConstraintLayout, () -> "1".equals(count.getText().toString()), file("photo.png", 3000));
        ((EditText) conversation.findViewById(R.id.message_field)).setText("Here is the receipt");
        conversation.findViewById(R.id.send).performClick();
        // The reply raises the conversation from three items to four.
        waitFor("the reply", () -> list.getAdapter().getItemCount() == 4);
        // The attachment bubble hides once the message with its picture has been sent.
        assertEquals(View.GONE, conversation.findViewById(R.id.bubble_FrameLayout).getVisibility());

        List<TicketMessage> messages = api().getTicketMessages(701).blockingFirst();
        // The reply is the last message the API returns for ticket 701, and its first attachment
        // name is the file the preview must load.
        TicketMessage reply = messages.get(messages.size() - 1);
        assertEquals("Here is the receipt", reply.getText());
        String picture = reply.getAttachmentsList().get(0);
        ((View) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image).getParent()).performClick();
        ImagePreviewActivity preview = open(ImagePreviewActivity.class);
        // The preview is given a URL that ends in the ticket's attachment path plus the stored
        // file name.
        assertTrue(opened.getStringExtra(ImagePreviewActivity.IMAGE_URL_KEY).endsWith("/attachments/tickets/701/" + picture));
        assertFalse(preview.isFinishing());
    }
}
