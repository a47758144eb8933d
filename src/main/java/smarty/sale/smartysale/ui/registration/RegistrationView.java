/*
 * Declares no methods of its own beyond those inherited from BaseView.
 */
package smarty.sale.smartysale.ui.registration;

import smarty.sale.smartysale.BaseView;

public interface RegistrationView extends BaseView {


}
