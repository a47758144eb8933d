/*
 * Tells the Moxy delegate which presenter field the dialog holds and how to fill it.
 * getPresenterFields returns a single entry. That entry's providePresenter builds a new
 * ChangeLoginEnterLoginPresenter, and its bind writes the presenter into the dialog's
 * changeLoginEnterLoginPresenter field.
 */
package smarty.sale.smartysale.dialogs.changeLogin.enterLoginDialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ChangeLoginEnterLoginDialog$$PresentersBinder extends PresenterBinder<ChangeLoginEnterLoginDialog> {

    

    @Override
    public List<PresenterField<? super ChangeLoginEnterLoginDialog>> getPresenterFields() {
        // Capacity 1 matches the one injected presenter field on the dialog.
        List<PresenterField<? super ChangeLoginEnterLoginDialog>> result = new ArrayList(1);
        
        result.add(
          new ChangeLoginEnterLoginPresenterBinder()
        );
        
        return result;
    }

    public class ChangeLoginEnterLoginPresenterBinder extends PresenterField<ChangeLoginEnterLoginDialog> {
        public ChangeLoginEnterLoginPresenterBinder() {
            // The string tag and the presenter class identify this field's presenter; the second
            // argument is left null.
            super(
                
            "changeLoginEnterLoginPresenter",
            
            null,
                ChangeLoginEnterLoginPresenter.class);
        }
        
        @Override
        public void bind(ChangeLoginEnterLoginDialog target, MvpPresenter presenter) {
            // Writes straight to the dialog's field, so that field must not become private.
            target.changeLoginEnterLoginPresenter = (ChangeLoginEnterLoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeLoginEnterLoginDialog delegated) {
            return new ChangeLoginEnterLoginPresenter();
        }
    }
}
