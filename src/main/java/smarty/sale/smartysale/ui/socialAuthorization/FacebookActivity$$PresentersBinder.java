/*
 * Tells Moxy which presenter FacebookActivity holds, and how to create it and attach it.
 */
package smarty.sale.smartysale.ui.socialAuthorization;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

public class FacebookActivity$$PresentersBinder
    extends PresenterBinder<FacebookActivity> {

  @Override
  public List<PresenterField<? super FacebookActivity>> getPresenterFields() {
    // The activity's own field comes first, followed by every field the MvpBaseActivity binder
    // reports, so presenters declared in the parent are bound too.
    List<PresenterField<? super FacebookActivity>> rets = new ArrayList<>(1);
    rets.add(new SocialAuthorizationPresenterBinder());
    rets.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());
    return rets;
  }

  public class SocialAuthorizationPresenterBinder extends PresenterField<FacebookActivity> {

    /**
     * Registered with the field name as its tag and no custom presenter id.
     */
    public SocialAuthorizationPresenterBinder() {
      super(
          "socialAuthorizationPresenter",
          null,
          SocialAuthorizationPresenter.class
      );
    }

    @Override
    public void bind(FacebookActivity target, MvpPresenter presenter) {
      // Moxy passes the presenter untyped; the cast matches the class given to the constructor.
      target.socialAuthorizationPresenter = (SocialAuthorizationPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        FacebookActivity delegated) {
      // Builds a fresh presenter when Moxy needs one for this field; the activity argument is not
      // used.
      return new SocialAuthorizationPresenter();
    }
  }
}
