/*
 * Serves the support contacts list. It uses the copy kept in preferences, and fetches from the
 * server only when no copy is stored or the stored copy was saved for a different country than the
 * one now loaded. A fetched result is tagged with that country and saved, so later calls for the
 * same country skip the network.
 */
package smarty.sale.smartysale.ui.account.help.domain;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.Contacts;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

public class HelpInteractor {

    @Inject
    AppServerSpecs api;
    @Inject
    PrefStorage prefStorage;
    @Inject
    DefaultErrorHandler errorHandler;

    @Inject
    public HelpInteractor() {
    }

    public Observable<Contacts> getContacts() {
        Contacts contacts = prefStorage.getContacts();
        String selectedCountry = prefStorage.loadCountry();
        if (contacts == null || !contacts.getSelectedCountry().equals(selectedCountry))
            return api.getContacts().compose(RxTransformers.applySchedulers()).compose(RxTransformers.applyErrorHandling(errorHandler))
                    .map(con -> {
                        // The tag is set before saving because the cache check compares it with
                        // the loaded country.
                        con.setSelectedCountry(selectedCountry);
                        prefStorage.saveContacts(con);
                        return con;
                    });
        else
            return Observable.just(contacts);
    }
}
