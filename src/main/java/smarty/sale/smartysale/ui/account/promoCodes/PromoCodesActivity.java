/*
 * Opens the promo-codes screen by handing a new PromoCodesFragment to the floating navigation host
 * as its start fragment.
 */
package smarty.sale.smartysale.ui.account.promoCodes;

import androidx.fragment.app.Fragment;

import smarty.sale.smartysale.navigation.NavigationFloatingActivity;

public class PromoCodesActivity extends NavigationFloatingActivity{
    @Override
    protected Fragment startFragment() {
        return PromoCodesFragment.newInstance();
    }
}
