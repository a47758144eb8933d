package smarty.sale.smartysale.interactors;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.FaqModel;
import com.dalsalin.sale.smartysale.model.RuleModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;

/**
 * FAQ and rules, kept in the database. The consumer gets the stored list first; when it is older
 * than ten minutes the server list follows and replaces it.
 */
public class FaqInteractor {

    private static final long UPDATE_TIME = 10 * 60 * 1000;

    @Inject
    AppServerSpecs api;
    @Inject
    DbStorage dbStorage;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    PrefStorage storage;

    @Inject
    public FaqInteractor() {
    }

    public Observable<List<FaqModel>> loadFaq(Consumer<List<FaqModel>> faqConsumer) {
        Observable<List<FaqModel>> fromDb = dbStorage.loadFaq()
                .compose(RxTransformers.applySchedulers())
                .doOnNext(faqConsumer);
        if (System.currentTimeMillis() - storage.loadLastFaqUpdateTime() < UPDATE_TIME) {
            return fromDb;
        }
        // The update time is saved only after the list is stored, so a failed request is retried
        // on the next call.
        return fromDb.flatMap(stored -> api.getFaq()
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(dbStorage::saveFaq)
                .doOnNext(list -> storage.saveLastFaqUpdateTime(System.currentTimeMillis()))
                .compose(RxTransformers.applySchedulers())
                .doOnNext(faqConsumer));
    }

    public Observable<List<RuleModel>> loadRules(Consumer<List<RuleModel>> rulesConsumer) {
        Observable<List<RuleModel>> fromDb = dbStorage.loadRules()
                .compose(RxTransformers.applySchedulers())
                .doOnNext(rulesConsumer);
        if (System.currentTimeMillis() - storage.loadLastRulesUpdateTime() < UPDATE_TIME) {
            return fromDb;
        }
        return fromDb.flatMap(stored -> api.getRules()
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(dbStorage::saveRules)
                .doOnNext(list -> storage.saveLastRulesUpdateTime(System.currentTimeMillis()))
                .compose(RxTransformers.applySchedulers())
                .doOnNext(rulesConsumer));
    }
}
