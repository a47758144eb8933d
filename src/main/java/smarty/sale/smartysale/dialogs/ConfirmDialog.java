/*
 * Configures and shows a simple alert dialog from string resource ids. newBuilder creates one
 * ConfirmDialog together with an inner Builder whose setters write straight into that instance's
 * fields. build therefore returns the same object, and show copies those fields into an
 * AlertDialog.Builder for the given activity.
 */
package smarty.sale.smartysale.dialogs;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public class ConfirmDialog {

    /**
     * These are resource ids where zero means unset; show skips the title, the message and the
     * negative button when theirs is zero.
     */
    private int title;
    private int message;
    /**
     * The default is the platform OK string, so the positive button always appears.
     */
    private int positiveButtonTextId = android.R.string.ok;
    private int negativeButtonTextId;
    private PositiveButtonListener listener;

    public void show(FragmentActivity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        if (title != 0) {
            dialog.setTitle(title);
        }
        if (message != 0) {
            dialog.setMessage(message);
        }
        if (negativeButtonTextId != 0) {
            // With a null listener, the negative button only closes the dialog.
            dialog.setNegativeButton(negativeButtonTextId, null);
        }
        dialog.setPositiveButton(positiveButtonTextId, (innerDialog, which) -> {
            // The dialog is dismissed before the listener runs; with no listener, a click just
            // closes it.
            innerDialog.dismiss();
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
        });
        dialog.show();
    }

    public static Builder newBuilder() {
        // Builder is an inner, non-static class, so it must be created through an outer instance;
        // each call therefore yields a fresh ConfirmDialog.
        return new ConfirmDialog().new Builder();
    }

    public class Builder {
        private Builder() {
        }

        public Builder setTitle(int titleId) {
            title = titleId;
            return this;
        }

        public Builder setMessage(int messageId) {
            message = messageId;
            return this;
        }

        public Builder setPositiveButtonText(int positiveButtonTextId) {
            ConfirmDialog.this.positiveButtonTextId = positiveButtonTextId;
            return this;
        }

        public Builder setNegativeButtonText(int negativeButtonTextId) {
            ConfirmDialog.this.negativeButtonTextId = negativeButtonTextId;
            return this;
        }

        public Builder setPositiveListener(PositiveButtonListener positiveButtonListener) {
            listener = positiveButtonListener;
            return this;
        }

        public ConfirmDialog build() {
            return ConfirmDialog.this;
        }
    }

    public interface PositiveButtonListener {
        void onPositiveButtonClick();
    }
}
