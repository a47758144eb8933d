/*
 * Tells Moxy that SocialAuthorizationActivity holds a SocialAuthorizationPresenter in
 * mSocialPresenter, and how to create it and attach it.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

public class SocialAuthorizationActivity$$PresentersBinder
    extends PresenterBinder<SocialAuthorizationActivity> {

  @Override
  public List<PresenterField<? super SocialAuthorizationActivity>> getPresenterFields() {
    // The activity's own field comes first, then the fields reported by the MvpBaseActivity
    // binder, so the parent's presenters are bound as well.
    List<PresenterField<? super SocialAuthorizationActivity>> rets = new ArrayList<>(1);
    rets.add(new MSocialPresenterBinder());
    rets.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());
    return rets;
  }

  public class MSocialPresenterBinder extends PresenterField<SocialAuthorizationActivity> {

    /**
     * The tag is the field name, and there is no custom presenter id.
     */
    public MSocialPresenterBinder() {
      super(
          "mSocialPresenter",
          null,
          SocialAuthorizationPresenter.class
      );
    }

    @Override
    public void bind(SocialAuthorizationActivity target, MvpPresenter presenter) {
      // The cast matches the presenter class named in the constructor.
      target.mSocialPresenter = (SocialAuthorizationPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        SocialAuthorizationActivity delegated) {
      // Creates a new presenter, which injects its own storage; the activity argument is not used.
      return new SocialAuthorizationPresenter();
    }
  }
}
