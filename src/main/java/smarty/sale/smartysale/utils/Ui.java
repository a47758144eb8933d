/*
 * Stateless helpers for views and drawables. Each call acts only on the arguments it is given and
 * keeps nothing between calls.
 */
package smarty.sale.smartysale.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.graphics.drawable.DrawableCompat;

public final class Ui {

    private Ui() {
    }

    public static void hideKeyboard(Context context, View view) {
        // A missing context or view makes the call do nothing instead of failing.
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource. Callers must use the returned drawable, not the
        // one passed in.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    /**
     * Shows the hidden password or hides the shown one, keeping the cursor where it was.
     */
    public static void togglePasswordVisibility(EditText editText) {
        // getSelectionEnd is -1 when there is no cursor, and the max below turns that into 0. It
        // is read before setInputType, which may move the cursor.
        int selection = editText.getSelectionEnd();
        boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (hidden
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        editText.setSelection(Math.max(0, selection));
    }
}
