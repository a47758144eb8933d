package smarty.sale.smartysale.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops whitespace from what is typed or pasted (logins and passwords hold none).
 */
public class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(source.charAt(i))) {
                kept.append(source.charAt(i));
            }
        }
        // null keeps the source as it is.
        return kept.length() == end - start ? null : kept;
    }
}
