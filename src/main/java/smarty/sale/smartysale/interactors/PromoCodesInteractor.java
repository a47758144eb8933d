/*
 * Keeps promo codes in the local database and mirrors them onto stored shops, refreshing from the
 * server when forced or when the last update is ten minutes old. A server load saves the codes and
 * the update time, then loads every shop, applies the codes to it and saves it back, emitting the
 * codes. Applying a code on the server triggers that same full reload.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;
import smarty.sale.smartysale.utils.shop.ShopUtils;

public class PromoCodesInteractor {
    @Inject
    AppServerSpecs api;
    @Inject
    PrefStorage prefStorage;
    @Inject
    DbStorage dbStorage;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    Context context;

    private static final long PROMO_CODES_UPDATE_TIME = 10 * 60 * 1000;

    @Inject
    public PromoCodesInteractor() {
    }

    //returns promo from db and from api if force refresh or time is out
    public Observable<List<PromoCodeModel>> loadPromoCodes(boolean force, Consumer<List<PromoCodeModel>> updateListConsumer) {
        if (force) {
            return loadPromoCodesForShops()
                    .compose(RxTransformers.applySchedulers())
                    .doOnNext(updateListConsumer);
        } else {
            // Example: a last update 700000 ms ago is not under 600000, so the cached list goes to
            // the consumer first, followed by the server list.
            if (System.currentTimeMillis() - prefStorage.loadLastPromoCodesUpdateTime() < PROMO_CODES_UPDATE_TIME) {
                return loadPromoCodesFromDb(updateListConsumer);
            } else {
                // flatMap forwards only the server list downstream; the cached list reaches only
                // updateListConsumer.
                return loadPromoCodesFromDb(updateListConsumer)
                        .flatMap(shopList -> loadPromoCodesForShops()
                                .compose(RxTransformers.applySchedulers())
                                .doOnNext(updateListConsumer));
            }
        }
    }

    private Observable<List<PromoCodeModel>> loadPromoCodesFromDb(Consumer<List<PromoCodeModel>> updateListConsumer) {
        return dbStorage.loadPromoCodes()
                .compose(RxTransformers.applySchedulers())
                .doOnNext(updateListConsumer);
    }

    //returns promo only from api and updates db
    public Observable<List<PromoCodeModel>> loadPromoCodes() {
        // No schedulers are applied here, unlike the other loaders, so the caller picks the
        // threads.
        return api.getPromoCodes()
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(dbStorage::savePromoCodes)
                .doOnNext(list -> prefStorage.saveLastPromoCodesUpdateTime(System.currentTimeMillis()));
    }

    //loads promo codes and updates shops promo
    public Observable<List<PromoCodeModel>> loadPromoCodesForShops() {
        return loadPromoCodes()
                .flatMap(this::updateShopsPromoInDB);
    }

    private Observable<List<PromoCodeModel>> updateShopsPromoInDB(List<PromoCodeModel> promoCodes) {
        // The shops are given the codes by initShopsWithPromo and then saved. The codes, not the
        // save result, are what gets emitted.
        return dbStorage.loadAllShops()
                .map(shops -> {
                    ShopUtils.initShopsWithPromo(shops, promoCodes);
                    return shops;
                })
                .flatMap(dbStorage::saveShops)
                .map(shops -> promoCodes);
    }

    public Observable<List<PromoCodeModel>> applyPromoCode(String promoCode) {
        return api.applyPromoCode(promoCode)
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(response -> loadPromoCodesForShops());
    }
}
