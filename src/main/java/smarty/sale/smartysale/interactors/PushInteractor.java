/*
 * Reports push notification events to the server and stores the device's push token, through a
 * single @Singleton instance. Only pushes of trigger type are reported. For any other type, the
 * viewed and opened methods return an empty Observable and the API is not called.
 */
package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.Response;
import com.dalsalin.sale.smartysale.model.push.PushModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushInteractor {
    private final AppServerSpecs api;
    private final PrefStorage prefStorage;

    @Inject
    public PushInteractor(AppServerSpecs api, PrefStorage prefStorage) {
        this.api = api;
        this.prefStorage = prefStorage;
    }

    public Observable<Response> pushViewed(PushModel push){
        //Check if push from trigger
        if (push.getType() == PushModel.PushType.trigger)
            // send push viewed
            return api.pushTriggerViewed(push.getId());
        // The empty stream completes without emitting, so subscribers get no Response for
        // non-trigger pushes.
        return Observable.empty();
    }

    public Observable<Response> pushOpened(PushModel push){
        //Check if push from trigger
        if (push.getType() == PushModel.PushType.trigger)
            // send push opened
            return  api.pushTriggerOpened(push.getId());
        return Observable.empty();
    }


    /**
     * The token is only saved locally; this method sends nothing to the server.
     */
    public void onNewToken(String token) {
        prefStorage.savePushToken(token);
    }
}
