/*
 * Tells Moxy which presenters an IntroActivity holds: its own intro presenter first, then those
 * its base activity declares. The nested field binder makes the presenter and writes it into the
 * activity's introPresenter field.
 */
package smarty.sale.smartysale.ui.intro;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

public class IntroActivity$$PresentersBinder extends PresenterBinder<IntroActivity> {

  @Override
  public List<PresenterField<? super IntroActivity>> getPresenterFields() {
    List<PresenterField<? super IntroActivity>> presenters = new ArrayList<>(1);
    presenters.add(new IntroPresenterBinder());
    presenters.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class IntroPresenterBinder extends PresenterField<IntroActivity> {
    public IntroPresenterBinder() {
      super("introPresenter", null, IntroPresenter.class);
    }

    @Override
    public void bind(IntroActivity target, MvpPresenter presenter) {
      // The cast holds because Moxy hands back the presenter that providePresenter made.
      target.introPresenter = (IntroPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(IntroActivity delegated) {
      // Each call makes a new presenter; Moxy decides when to call this.
      return new IntroPresenter();
    }
  }
}
