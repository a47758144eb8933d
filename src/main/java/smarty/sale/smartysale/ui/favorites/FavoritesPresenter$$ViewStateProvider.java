/*
 * Gives Moxy a new FavoritesView$$State as the view state that the favourites presenter's commands
 * pass through.
 */
package smarty.sale.smartysale.ui.favorites;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FavoritesView$$State();
  }
}
