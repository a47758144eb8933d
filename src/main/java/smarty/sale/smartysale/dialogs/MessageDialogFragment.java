/*
 * Builds simple message dialogs: newInstance() stores the texts in the fragment arguments, and
 * onCreateDialog() reads them back to build an AlertDialog.
 */
package smarty.sale.smartysale.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import smarty.sale.smartysale.R;

/**
 * A message, with an optional title, and an OK button that closes it.
 */
public class MessageDialogFragment extends DialogFragment {

    public static final String TAG = "MessageDialogFragment";

    private static final String TITLE_KEY = "title";
    private static final String MESSAGE_KEY = "message";

    public static MessageDialogFragment newInstance(String message) {
        // With a null title the dialog shows only the message.
        return newInstance(null, message);
    }

    public static MessageDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        // Kept in arguments rather than fields because arguments survive when the system
        // re-creates the fragment.
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments() throws if the fragment was created without newInstance().
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(TITLE_KEY))
                .setMessage(requireArguments().getString(MESSAGE_KEY))
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss())
                .create();
    }

    public void show(FragmentActivity activity) {
        // Uses TAG, so a caller can find the dialog in the fragment manager by that name.
        show(activity.getSupportFragmentManager(), TAG);
    }
}
