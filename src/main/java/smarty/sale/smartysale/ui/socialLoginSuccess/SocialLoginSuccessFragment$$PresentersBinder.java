/*
 * Tells Moxy how to supply the fragment's single presenter. getPresenterFields returns one binder
 * whose providePresenter creates a new SocialLoginSuccessPresenter and whose bind writes it into
 * the fragment's field.
 */
package smarty.sale.smartysale.ui.socialLoginSuccess;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SocialLoginSuccessFragment$$PresentersBinder extends PresenterBinder<SocialLoginSuccessFragment> {

public class SocialLoginSuccessPresenterBinder extends PresenterField<SocialLoginSuccessFragment> {
        public SocialLoginSuccessPresenterBinder(){
            // The null second argument gives no explicit tag for this presenter field.
            super("socialLoginSuccessPresenter",  null, SocialLoginSuccessPresenter.class);
        }

        @Override
        public void bind(SocialLoginSuccessFragment target, MvpPresenter presenter) {
            // Writes straight into the package-visible field, which is why the fragment's field is
            // not private.
            target.socialLoginSuccessPresenter = (SocialLoginSuccessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SocialLoginSuccessFragment delegated) {
            return new SocialLoginSuccessPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SocialLoginSuccessFragment>> getPresenterFields() {
        List<PresenterField<? super SocialLoginSuccessFragment>> presenters;
        int SIZE = 1;
        presenters = new ArrayList<>(SIZE);
        presenters.add(new SocialLoginSuccessPresenterBinder());
        return presenters;
    }

}
