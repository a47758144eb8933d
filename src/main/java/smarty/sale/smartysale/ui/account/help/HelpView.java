/*
 * Adds nothing to BaseHelpView; it is the view type HelpPresenter is bound to.
 */
package smarty.sale.smartysale.ui.account.help;

public interface HelpView extends BaseHelpView {
}
