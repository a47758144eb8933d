/*
 * Tells Moxy which presenter fields RegistrationActivity holds, how to create a
 * RegistrationPresenter for the activity, and how to assign that presenter to the activity's
 * field.
 */
package smarty.sale.smartysale.ui.registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import smarty.sale.smartysale.ui.socialAuthorization.FacebookActivity$$PresentersBinder;

public class RegistrationActivity$$PresentersBinder extends PresenterBinder<RegistrationActivity> {

    @Override
    public List<PresenterField<? super RegistrationActivity>> getPresenterFields() {
        List<PresenterField<? super RegistrationActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new RegistrationActivity$$PresentersBinder.RegistrationPresenterBinder());
        // Adds the fields declared for FacebookActivity, the superclass, so its presenters are
        // bound as well; the list grows past its initial capacity of one.
        presenterFields.addAll(new FacebookActivity$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }


    public class RegistrationPresenterBinder extends PresenterField<RegistrationActivity> {
        public RegistrationPresenterBinder() {
            super("registrationPresenter", null, RegistrationPresenter.class);
        }

        @Override
        public void bind(RegistrationActivity target, MvpPresenter presenter) {
            // Writes directly to the activity's package-private field, which is why this binder
            // sits in the same package as the activity.
            target.registrationPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationActivity delegated) {
            // Creates a new presenter without using anything from the activity that is passed in.
            return new RegistrationPresenter();
        }
    }
}
