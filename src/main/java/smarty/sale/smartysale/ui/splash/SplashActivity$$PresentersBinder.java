/*
 * Tells Moxy which presenter fields a SplashActivity holds and how to fill them. It reports one
 * field for the splash presenter, then appends every field reported by the base activity binder.
 */
package smarty.sale.smartysale.ui.splash;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.MvpBaseActivity$$PresentersBinder;

@SuppressWarnings("all")
public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {

  public SplashActivity$$PresentersBinder() {
    super();
  }

  @Override
  public List<PresenterField<? super SplashActivity>> getPresenterFields() {
    List<PresenterField<? super SplashActivity>> presenters = new ArrayList<PresenterField<? super SplashActivity>>(1);
    presenters.add(new MSplashPresenterBinder());

    // Fields from the base activity binder are added after the splash field, so presenters
    // declared on MvpBaseActivity are also created and bound.
    presenters.addAll(new MvpBaseActivity$$PresentersBinder().getPresenterFields());
    return presenters;
  }

  public class MSplashPresenterBinder extends PresenterField<SplashActivity> {
    public MSplashPresenterBinder() {
          super("mSplashPresenter", null, SplashPresenter.class);
        }

    @Override
    public void bind(SplashActivity target, MvpPresenter presenter) {
      target.mSplashPresenter = (SplashPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SplashActivity delegated) {
      // Builds a new SplashPresenter without reading the activity. bind then casts it into
      // mSplashPresenter, so that field must stay a SplashPresenter.
      return new SplashPresenter();
    }
  }
}
