/*
 * Asks the user to confirm leaving a web screen, with a cancel button and an exit button. Cancel
 * dismisses the dialog. Exit forwards to the target fragment through the Callbacks interface.
 */
package smarty.sale.smartysale.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;

import smarty.sale.smartysale.R;

public class WebExitDialog extends AppCompatDialogFragment {
    public static final String TAG = "WebExitDialog";
    Callbacks callbacks;
    Button cancelButton;
    Button exitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The target is read in onCreate, so it must be set before the dialog is created. A
            // target that does not implement Callbacks is logged, and callbacks stays null.
            callbacks = (Callbacks) getTargetFragment();
        } catch (ClassCastException e) {
            Log.e(TAG, "Calling TargetFragment must implement Callbacks");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_web_exit, container, false);
        cancelButton = (Button) v.findViewById(R.id.cancelButton);
        exitButton = (Button) v.findViewById(R.id.exitButton);

        cancelButton.setOnClickListener(view -> dismiss());
        // The dialog does not dismiss itself here; it stays open unless the callback closes it.
        exitButton.setOnClickListener(view -> callbacks.onExitClick());
        return v;
    }

    public interface Callbacks {
        void onExitClick();
    }
}
