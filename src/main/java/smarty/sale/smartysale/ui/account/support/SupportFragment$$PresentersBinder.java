/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single field
 * binder; its providePresenter builds the SupportPresenter, and bind casts the presenter Moxy
 * hands back and stores it in SupportFragment.presenter.
 */
package smarty.sale.smartysale.ui.account.support;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SupportFragment$$PresentersBinder extends moxy.PresenterBinder<smarty.sale.smartysale.ui.account.support.SupportFragment> {

  @Override
  public List<PresenterField<? super SupportFragment>> getPresenterFields() {
    List<PresenterField<? super SupportFragment>> result = new ArrayList<>(1);
    result.add(new PresenterBinder());
    return result;
  }

  /**
   * Bind presenter SupportPresenter to field smarty.sale.smartysale.ui.account.support.SupportFragment.presenter
   */
  public class PresenterBinder extends PresenterField<smarty.sale.smartysale.ui.account.support.SupportFragment> {

    public PresenterBinder() {
      super("presenter", null, SupportPresenter.class);
    }

    @Override
    public void bind(smarty.sale.smartysale.ui.account.support.SupportFragment target, MvpPresenter presenter) {
      // A direct field write works because presenter is package-private and this binder shares the
      // fragment's package.
      target.presenter = (SupportPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(smarty.sale.smartysale.ui.account.support.SupportFragment delegated) {
      // No constructor arguments are needed because SupportPresenter injects its own dependencies
      // from the app component.
      return new SupportPresenter();
    }
  }
}
