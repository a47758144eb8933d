/*
 * Prompts for a rating and sends the user to the app's store listing, or closes on the later
 * button.
 */
package smarty.sale.smartysale.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import smarty.sale.smartysale.R;

/**
 * Asks to rate the app and opens its store page on "Rate".
 */
public class RateDialogFragment extends DialogFragment {

    public static final String TAG = "RateDialogFragment";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, (dialog, which) -> openStorePage())
                .setNegativeButton(R.string.rate_dialog_later, (dialog, which) -> dismiss())
                .create();
    }

    /**
     * Tries the market scheme first, which an installed store app handles; when no activity
     * handles it, the same listing opens as a web page. Both addresses are built from the package
     * name at run time, so a build with a different application id opens that id's page.
     */
    private void openStorePage() {
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), TAG);
    }
}
