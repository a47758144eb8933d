/*
 * Connects the fragment to its layout with ButterKnife. The constructor finds the required toolbar
 * and two buttons in the source view, assigns the toolbar field and routes debounced clicks to
 * onGoToShopsClick and onGoToReferralClick. unbind undoes this once; a second call throws
 * IllegalStateException.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import smarty.sale.smartysale.R;

public class WhatIsSmartySaleFragment_ViewBinding implements Unbinder {
    private WhatIsSmartySaleFragment target;

    /**
     * The two buttons are kept so unbind can detach their listeners.
     */
    private View view7f090201;
    private View view7f090200;

    public WhatIsSmartySaleFragment_ViewBinding(final WhatIsSmartySaleFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a Toolbar; the message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.goToShop, "method 'onGoToShopsClick'");
        view7f090201 = view;
        // Debouncing ignores rapid repeat clicks, so a double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoToShopsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.goToReferral, "method 'onGoToReferralClick'");
        view7f090200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoToReferralClick();
            }
        });
    }

    @Override
    public void unbind() {
        WhatIsSmartySaleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field and the listeners drops the references between the fragment and its
        // views.
        target.toolbar = null;

        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f090200.setOnClickListener(null);
        view7f090200 = null;
    }
}
