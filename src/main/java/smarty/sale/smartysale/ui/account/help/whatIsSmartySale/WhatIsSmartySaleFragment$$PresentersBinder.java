/*
 * Tells Moxy how to create and attach the fragment's presenter. The list holds one field binder,
 * which builds a new WhatIsSmartySalePresenter and writes it into the fragment's
 * whatIsSmartySalePresenter field.
 */
package smarty.sale.smartysale.ui.account.help.whatIsSmartySale;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class WhatIsSmartySaleFragment$$PresentersBinder extends PresenterBinder<WhatIsSmartySaleFragment> {

    @Override
    public List<PresenterField<? super WhatIsSmartySaleFragment>> getPresenterFields() {
        List<PresenterField<? super WhatIsSmartySaleFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new WhatIsSmartySalePresenterBinder());
        return presenterFields;
    }

    public class WhatIsSmartySalePresenterBinder extends PresenterField<WhatIsSmartySaleFragment> {
        public WhatIsSmartySalePresenterBinder() {
            super("whatIsSmartySalePresenter", null, WhatIsSmartySalePresenter.class);
        }

        @Override
        public void bind(WhatIsSmartySaleFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns only WhatIsSmartySalePresenter
            // instances; the field is written directly, so it cannot be private.
            target.whatIsSmartySalePresenter = (WhatIsSmartySalePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WhatIsSmartySaleFragment delegated) {
            // Takes no arguments from the fragment; the presenter's constructor fetches its own
            // dependencies.
            return new WhatIsSmartySalePresenter();
        }
    }
}
