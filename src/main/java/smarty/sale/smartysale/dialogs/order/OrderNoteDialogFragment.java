/*
 * Lets the user edit the note of one order and hands the changed order back to the fragment that
 * opened the dialog. onCreate reads the order from the argument bundle and takes the target
 * fragment, which must implement Callbacks. onViewCreated puts the current note into the edit
 * field. The save button writes the text and the current UI date into the order, calls onNoteSave
 * and then closes the dialog.
 */
package smarty.sale.smartysale.dialogs.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalsalin.sale.smartysale.model.Order;

import smarty.sale.smartysale.MvpBaseDialog;
import smarty.sale.smartysale.R;
import smarty.sale.smartysale.utils.Utils;

public class OrderNoteDialogFragment extends MvpBaseDialog {
    public static final String TAG = "OrderNoteDialog";

    private static final String ORDER_KEY = "order_key";

    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.save)
    Button save;

    private Order order;

    /**
     * Contract for the target fragment; onNoteSave receives the same Order instance that was
     * edited in this dialog.
     */
    public interface Callbacks {
        void onNoteSave(Order order);
    }

    private Callbacks callbacks;

    public static OrderNoteDialogFragment newInstance(Order order) {
        Bundle args = new Bundle();
        args.putSerializable(ORDER_KEY, order);
        OrderNoteDialogFragment fragment = new OrderNoteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must set a target fragment that implements Callbacks before showing the
        // dialog; a target of any other type throws ClassCastException at this cast.
        callbacks = (Callbacks) getTargetFragment();
        order = (Order) getArguments().getSerializable(ORDER_KEY);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The keyboard starts hidden, and when it opens the window is resized rather than covered
        // by it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        note.setText(order.getNote());
        // Puts the cursor after the existing text so typing continues the note.
        note.setSelection(note.getText().length());
        close.setOnClickListener(v -> dismiss());
        save.setOnClickListener(v -> {
            // The order changes only on save; closing with the close icon calls no callback and
            // leaves the note as it was.
            order.setNote(note.getText().toString());
            order.setNoteDate(Utils.getCurrentUiDate());
            callbacks.onNoteSave(order);
            dismiss();
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_order_note;
    }

    @Override
    protected String getTagDialog() {
        return TAG;
    }
}
