/*
 * Tells Moxy how to create the dialog's one presenter and attach it. getPresenterFields returns a
 * single field descriptor, Moxy calls providePresenter when it holds no presenter for that field,
 * and bind then writes the instance into the dialog's field.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterCodeDialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ChangeLoginEnterCodeDialog$$PresentersBinder extends PresenterBinder<ChangeLoginEnterCodeDialog> {

  @Override
  public List<PresenterField<? super ChangeLoginEnterCodeDialog>> getPresenterFields() {
    List<PresenterField<? super ChangeLoginEnterCodeDialog>> presenters =
      new ArrayList<PresenterField<? super ChangeLoginEnterCodeDialog>>(1);

    presenters.add(new ChangeLoginSendCodePresenterBinder());
    return presenters;
  }

  public class ChangeLoginSendCodePresenterBinder extends PresenterField<ChangeLoginEnterCodeDialog> {
    public ChangeLoginSendCodePresenterBinder() {
      // The name must match the changeLoginEnterCodePresenter field in the dialog. A null tag
      // leaves the tag to Moxy.
      super("changeLoginEnterCodePresenter", null, ChangeLoginEnterCodePresenter.class);
    }

    @Override
    public void bind(ChangeLoginEnterCodeDialog target, MvpPresenter presenter) {
      // This writes the field directly, so the dialog's field must stay non-private and in this
      // package. The cast relies on the type that providePresenter returns.
      target.changeLoginEnterCodePresenter = (ChangeLoginEnterCodePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangeLoginEnterCodeDialog delegated) {
      // Each call builds a new presenter, and its constructor pulls its dependencies from the
      // application component.
      return new ChangeLoginEnterCodePresenter();
    }
  }
}
