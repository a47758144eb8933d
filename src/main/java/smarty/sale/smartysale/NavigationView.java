/*
 * Adds no methods; NavigationPresenter's view needs only what BaseView declares.
 */
package smarty.sale.smartysale;

public interface NavigationView extends BaseView {
}
