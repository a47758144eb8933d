/*
 * After every edit the whole text is cleaned and written back only when cleaning changed it, with
 * the watcher detached while it writes.
 */
package smarty.sale.smartysale.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a name field free of leading and doubled spaces while it is typed.
 */
public class SpaceTextWatcher implements TextWatcher {

    private final EditText editText;

    public SpaceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // For example, "  Anna \t Lee" becomes "Anna Lee", while a single tab between words and
        // one trailing space are left as typed.
        String cleaned = text.replaceAll("^\\s+", "").replaceAll("\\s{2,}", " ");
        if (!cleaned.equals(text)) {
            // Detached so that the replace does not call afterTextChanged again on its own edit.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), cleaned);
            editText.addTextChangedListener(this);
        }
    }
}
