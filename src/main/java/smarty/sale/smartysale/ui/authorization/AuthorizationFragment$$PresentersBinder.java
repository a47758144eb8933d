/*
 * Tells Moxy which presenter fields AuthorizationFragment declares. There is one field,
 * authorizationPresenter, which providePresenter fills with a new AuthorizationPresenter and bind
 * writes back into the fragment.
 */
package smarty.sale.smartysale.ui.authorization;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AuthorizationFragment$$PresentersBinder extends PresenterBinder<AuthorizationFragment> {
  public List<PresenterField<? super AuthorizationFragment>> getPresenterFields() {
    // The list is sized for exactly one entry because the fragment has one injected presenter.
    List<PresenterField<? super AuthorizationFragment>> presenters = new ArrayList<PresenterField<? super AuthorizationFragment>>(1);

    presenters.add(new AuthorizationPresenterBinder());
    return presenters;
  }

  public class AuthorizationPresenterBinder extends PresenterField<AuthorizationFragment> {
    public AuthorizationPresenterBinder() {
      super("authorizationPresenter", null, AuthorizationPresenter.class);
    }

    public void bind(AuthorizationFragment target, MvpPresenter presenter) {
      // The cast is needed because Moxy passes the presenter as a raw MvpPresenter.
      target.authorizationPresenter = (AuthorizationPresenter) presenter;
    }

    public MvpPresenter<?> providePresenter(AuthorizationFragment delegated) {
      return new AuthorizationPresenter();
    }
  }
}
