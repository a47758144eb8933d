/*
 * View contract shared by PushDialog and its presenter; it adds nothing to PushView.
 */
package smarty.sale.smartysale.dialogs.push;

import smarty.sale.smartysale.ui.push.PushView;

public interface PushDialogView extends PushView {
}
