/*
 * Binds the recommendations fragment's toolbar, catalog button and five text views by resource id
 * when constructed, and clears them again in unbind. Each lookup is required and typed, so a
 * missing view or a view of another class fails construction with a message naming the field.
 */
package smarty.sale.smartysale.ui.account.help.recommendations;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class RecommendationsFragment_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    private RecommendationsFragment target;

    public RecommendationsFragment_ViewBinding(RecommendationsFragment target, View source) {

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.recommendations_Toolbar, "field 'toolbar'", Toolbar.class);

        target.toShopsCatalogButton = Utils.findRequiredViewAsType(source, R.id.toShopsCatalog_Button,
                                                                   "field 'toShopsCatalogButton'", Button.class);

        target.text1TextView = Utils.findRequiredViewAsType(source, R.id.text_1_TextView,
                                                                   "field 'text1TextView'", TextView.class);

        target.text2TextView = Utils.findRequiredViewAsType(source, R.id.text_2_TextView,
                                                                   "field 'text2TextView'", TextView.class);

        target.text3TextView = Utils.findRequiredViewAsType(source, R.id.text_3_TextView,
                                                                   "field 'text3TextView'", TextView.class);

        target.text4TextView = Utils.findRequiredViewAsType(source, R.id.text_4_TextView,
                                                                   "field 'text4TextView'", TextView.class);

        target.text5TextView = Utils.findRequiredViewAsType(source, R.id.text_5_TextView,
                                                                   "field 'text5TextView'", TextView.class);
    }

    @Override
    public void unbind() {

        RecommendationsFragment target = this.target;
        // A second unbind finds target null and throws, so unbind may be called only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the binding itself no longer references the fragment.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.toolbar = null;
        target.toShopsCatalogButton = null;
        target.text1TextView = null;
        target.text2TextView = null;
        target.text3TextView = null;
        target.text4TextView = null;
        target.text5TextView = null;
    }
}
