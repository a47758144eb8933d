/*
 * Supplies the Moxy presenter machinery with the one presenter field NavigationDrawerFragment
 * declares. getPresenterFields returns a single PresenterField. Its providePresenter builds a new
 * NavigationDrawerPresenter, and its bind casts that presenter and stores it in the fragment's
 * navigationDrawerPresenter field.
 */
package smarty.sale.smartysale.ui.navigationDrawer;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NavigationDrawerFragment$$PresentersBinder extends PresenterBinder<NavigationDrawerFragment> {

  @Override
  public List<PresenterField<? super NavigationDrawerFragment>> getPresenterFields() {
    // Capacity 1 matches the fragment's single @InjectPresenter field.
    List<PresenterField<? super NavigationDrawerFragment>> presenters = new ArrayList<>(1);
    presenters.add(new NavigationDrawerPresenterBinder());
    return presenters;
  }

  /**
   * ui.navigationDrawer.NavigationDrawerPresenter presenter binder
   */
  public class NavigationDrawerPresenterBinder extends PresenterField<NavigationDrawerFragment> {

    public NavigationDrawerPresenterBinder() {
      // The tag string equals the name of the field that bind assigns.
      super("navigationDrawerPresenter", null, NavigationDrawerPresenter.class);
    }

    @Override
    public void bind(NavigationDrawerFragment target, MvpPresenter presenter) {
      // Writes straight into the package-private field, which is why that field in the fragment
      // has no private modifier.
      target.navigationDrawerPresenter = (NavigationDrawerPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(NavigationDrawerFragment delegated) {
      return new NavigationDrawerPresenter();
    }
  }
}
