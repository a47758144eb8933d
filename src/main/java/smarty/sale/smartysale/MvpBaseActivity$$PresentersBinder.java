/*
 * Tells Moxy that MvpBaseActivity holds one presenter field. Moxy reads the list from
 * getPresenterFields(), creates a presenter through providePresenter() when none is stored yet,
 * and writes it into the activity with bind().
 */
package smarty.sale.smartysale;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MvpBaseActivity$$PresentersBinder extends PresenterBinder<MvpBaseActivity> {
  public List<PresenterField<? super MvpBaseActivity>> getPresenterFields() {
    List<PresenterField<? super MvpBaseActivity>> presenters = new ArrayList<PresenterField<? super MvpBaseActivity>>(1);

    presenters.add(new MvpBasePresenterBinder());

    return presenters;
  }

  public class MvpBasePresenterBinder extends PresenterField<MvpBaseActivity> {
    public MvpBasePresenterBinder() {
      super("mvpBasePresenter", null, MvpBasePresenter.class);
    }

    @Override
    public void bind(MvpBaseActivity target, MvpPresenter presenter) {
      target.mvpBasePresenter = (MvpBasePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MvpBaseActivity delegated) {
      // Takes nothing from the activity, so every MvpBasePresenter starts without activity state.
      return new MvpBasePresenter();
    }
  }
}
