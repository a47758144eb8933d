/*
 * Lets Moxy fill the presenter field of RulesFragment. getPresenterFields returns one field
 * descriptor: its providePresenter builds a new RulesPresenter, and its bind stores whatever
 * presenter Moxy hands back into the fragment's presenter field.
 */
package smarty.sale.smartysale.ui.account.help.rules;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RulesFragment$$PresentersBinder extends moxy.PresenterBinder<RulesFragment> {
  @Override
  public List<PresenterField<? super RulesFragment>> getPresenterFields() {
    List<PresenterField<? super RulesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new RulesFragment$$PresentersBinder.PresenterBinder());

    return presenters;
  }

  public class PresenterBinder extends PresenterField<RulesFragment> {
    public PresenterBinder() {
      // The tag "presenter" and the null presenter id are what Moxy uses to find or store the
      // presenter for this field.
      super("presenter", null, RulesPresenter.class);
    }

    @Override
    public void bind(RulesFragment target, MvpPresenter presenter) {
      target.presenter = (RulesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RulesFragment delegated) {
      return new RulesPresenter();
    }
  }
}
