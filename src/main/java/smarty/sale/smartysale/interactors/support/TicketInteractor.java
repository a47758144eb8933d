/*
 * Keeps support tickets and their messages in step between the server API and the local database.
 * Reads emit database content first, and a server refresh runs when the stored last-update time is
 * more than ten minutes old; server results are saved to the database before they are emitted.
 * Writes (create, close, send) go to the server, pass through DefaultErrorHandler and the shared
 * scheduler transformer, then map or store the reply. prefStorage is used here only for the ticket
 * refresh timestamp, which loadAndSave moves forward after each successful save.
 */
package smarty.sale.smartysale.interactors.support;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.CreateTicketMessageResponse;
import com.dalsalin.sale.smartysale.api.models.responses.CreateTicketResponse;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;
import smarty.sale.smartysale.utils.support.SupportUtils;

public class TicketInteractor {

    private static final long UPDATE_TIME = 1000 * 60 * 10; // 10 min

    private final AppServerSpecs api;
    private final DefaultErrorHandler errorHandler;
    private final PrefStorage prefStorage;
    private final DbStorage dbStorage;

    @Inject
    public TicketInteractor(AppServerSpecs api, DefaultErrorHandler errorHandler,
                            PrefStorage prefStorage, DbStorage dbStorage) {
        this.api = api;
        this.errorHandler = errorHandler;
        this.prefStorage = prefStorage;
        this.dbStorage = dbStorage;
    }

    public Observable<List<Ticket>> get() {
        long currentTime = System.currentTimeMillis();
        long lastTime = prefStorage.loadLastTicketUpdateTime();
        // The test is strictly greater: with UPDATE_TIME at 600000, a gap of 600000 ms reads only
        // the database and 600001 also refreshes. When refreshing, startWith emits the cached list
        // before the server list, so subscribers may receive two lists.
        boolean needUpdate = currentTime - lastTime > UPDATE_TIME;
        return needUpdate
                ? loadAndSave().startWith(dbStorage.loadTicket())
                : dbStorage.loadTicket();
    }

    /**
     * Public, so a caller can force a refresh whatever the timestamp says. The timestamp is saved
     * only after saveTickets emits, so a failed request leaves it unchanged and the next get()
     * tries the server again.
     */
    public Observable<List<Ticket>> loadAndSave() {
        return api.getTickets()
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(dbStorage::saveTickets)
                .compose(RxTransformers.applySchedulers())
                .doOnNext(tickets -> {
                    long currentTime = System.currentTimeMillis();
                    prefStorage.saveLastTicketUpdateTime(currentTime);
                });
    }

    /**
     * Returns only the ticket from the server reply; this method does not write the new ticket to
     * the database.
     */
    public Observable<Ticket> create(String subject, int priority, int categoryId, String message, List<File> files) {
        Map<String, RequestBody> params = SupportUtils.getCreateTicketParams(subject, priority, categoryId, message);
        List<MultipartBody.Part> parts = SupportUtils.getAttachmentsParts(files);
        return api.createTicket(params, parts)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applySchedulers())
                .map(CreateTicketResponse::getTicket);
    }

    /**
     * flatMap runs only on an emitted response, so the local copy is marked closed only once the
     * server call yields a value.
     */
    public Observable<Ticket> close(int id) {
        return api.closeTicket(id)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applySchedulers())
                .flatMap(response -> dbStorage.closeTicket(id));
    }

    /**
     * Emits the cached messages first, then the server list once it is saved under this ticket id;
     * a server error arrives after the cached messages were already emitted.
     */
    public Observable<List<TicketMessage>> loadMessages(int id) {
        return api.getTicketMessages(id)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applySchedulers())
                .flatMap(messages -> dbStorage.saveTicketMessages(messages, id))
                .startWith(dbStorage.loadTicketMessages(id));
    }

    /**
     * Emits what saveTicketMessage returns, so the caller gets the message only after it has been
     * stored locally.
     */
    public Observable<TicketMessage> send(int id, String message, List<File> images) {
        Map<String, RequestBody> params = SupportUtils.getSendTicketMessageParams(message);
        List<MultipartBody.Part> parts = SupportUtils.getAttachmentsParts(images);
        return api.sendTicketMessages(id, params, parts)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .compose(RxTransformers.applySchedulers())
                .map(CreateTicketMessageResponse::getTicketMessage)
                .flatMap(dbStorage::saveTicketMessage);
    }

    /**
     * Changes only the local copy; this method makes no server call.
     */
    public Observable<Ticket> update(Ticket ticket) {
        return dbStorage.updateTicket(ticket);
    }

    /**
     * Sums getNewMessages over every cached ticket, e.g. counts 2, 0 and 3 give 5; if loadTicket
     * emits more than one list, all of them go into one total. reduce has no seed, so with no
     * tickets it emits nothing and completes rather than emitting 0.
     */
    public Observable<Integer> getNewMessagesCount() {
        return dbStorage.loadTicket()
                .compose(RxTransformers.applySchedulers())
                .flatMap(Observable::fromIterable)
                .map(Ticket::getNewMessages)
                .reduce((integer, integer2) -> integer + integer2)
                .toObservable();
    }
}
