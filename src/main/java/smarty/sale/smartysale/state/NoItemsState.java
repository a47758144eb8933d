/*
 * Gives the resource ids for an empty-list screen's picture, texts and action button, plus the
 * action's click behaviour.
 */
package smarty.sale.smartysale.state;

public abstract class NoItemsState {

  public abstract int getImageRes();

  public abstract int getHeader();

  public abstract int getText();

  public abstract int getActionText();

  public abstract int getActionBackground();

  public abstract void onNoItemsAction();
}
