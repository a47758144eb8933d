/*
 * Shows a success dialog with a header and a body text. newInstance stores both strings in the
 * fragment's arguments, and onCreateView reads them back into the bound text views. Because the
 * values live in the arguments, they are available again when the system recreates the fragment.
 */
package smarty.sale.smartysale.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;

public class SuccessDialogFragment extends MvpBaseDialog {

    private static final String TAG = "SuccessDialogFragment";

    @BindView(R.id.header)
    TextView headerTextView;

    @BindView(R.id.text)
    TextView textTextView;

    private static final String HEADER_KEY = "header";
    private static final String TEXT_KEY = "text";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // If the fragment was created without newInstance and has no arguments, both text views
        // keep whatever the layout gives them.
        if (bundle != null) {
            String header = bundle.getString(HEADER_KEY);
            String text = bundle.getString(TEXT_KEY);
            headerTextView.setText(header);
            textTextView.setText(text);
        }
        return v;
    }

    public static SuccessDialogFragment newInstance(String header, String text) {
        Bundle args = new Bundle();
        args.putString(HEADER_KEY, header);
        args.putString(TEXT_KEY, text);
        SuccessDialogFragment fragment = new SuccessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_success;
    }

    @Override
    protected String getTagDialog() {
        // The same constant serves as the tag returned here.
        return TAG;
    }
}
