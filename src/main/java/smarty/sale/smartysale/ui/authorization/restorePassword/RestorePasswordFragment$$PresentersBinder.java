/*
 * Tells Moxy which presenter the fragment holds and how to create it and hand it over.
 * getPresenterFields returns a single field entry. Moxy calls providePresenter when no presenter
 * exists yet under the tag "mRestorePasswordPresenter", and bind then writes the instance into the
 * fragment's mRestorePasswordPresenter field, which must stay non-private for this direct
 * assignment.
 */
package smarty.sale.smartysale.ui.authorization.restorePassword;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RestorePasswordFragment$$PresentersBinder extends PresenterBinder<RestorePasswordFragment> {
  @Override
  public List<PresenterField<? super RestorePasswordFragment>> getPresenterFields() {
    List<PresenterField<? super RestorePasswordFragment>> presenters = new ArrayList<>(1);
    presenters.add(new MRestorePasswordPresenterBinder());
    return presenters;
  }

  public class MRestorePasswordPresenterBinder extends PresenterField<RestorePasswordFragment> {
    public MRestorePasswordPresenterBinder() {
      super("mRestorePasswordPresenter", null, RestorePasswordPresenter.class);
    }

    @Override
    public void bind(RestorePasswordFragment target, MvpPresenter presenter) {
      target.mRestorePasswordPresenter = (RestorePasswordPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RestorePasswordFragment delegated) {
      RestorePasswordPresenter presenter = new RestorePasswordPresenter();
      return presenter;
    }
  }
}
