/*
 * Tells the user that a newer app version exists. The message passed to newInstance is stored in
 * the arguments and shown in onViewCreated. onAttach caches the package name so the store button
 * can open this app's store page. The close button only dismisses the dialog.
 */
package smarty.sale.smartysale.dialogs.push.new_version_available_push;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;

public class NewVersionAvailablePushDialog extends MvpBaseDialog {

    public static final String TAG = "NewVersionAvailablePushDialog";

    public static final String ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT";
    @BindView(R.id.text)
    protected TextView text;
    private String appPackageName;

    public static NewVersionAvailablePushDialog newInstance(String text) {

        NewVersionAvailablePushDialog dialog = new NewVersionAvailablePushDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MESSAGE_TEXT, text);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_new_version_available;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The click handler needs this value. onAttach runs before the view exists, so the value
        // is set before any click can arrive.
        appPackageName = context.getPackageName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // If no message was stored, getString returns null and the text view shows nothing.
        text.setText(getArguments().getString(ARG_MESSAGE_TEXT));

    }

    @OnClick(R.id.startGooglePlay)
    public void startGooglePlay() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException activityNotFoundException) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }
}
