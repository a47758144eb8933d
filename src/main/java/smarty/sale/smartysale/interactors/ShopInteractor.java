/*
 * Loads shop lists, shop details and favorites by combining server responses with a local database
 * cache and preference storage. loadApiShops is the full refresh: it zips shops, promo codes and
 * shop blocks, enriches the shop list, saves the blocks to preferences and the response to the
 * database, and then records the refresh time. The other list queries read only the database, so
 * they reflect whatever the last refresh saved. Shop details use a 15-minute cache, and favorite
 * changes go to the server before the database.
 */
package smarty.sale.smartysale.interactors;

import android.content.Context;

import com.dalsalin.sale.smartysale.api.AppServerSpecs;
import com.dalsalin.sale.smartysale.api.models.responses.ShopDetailsResponse;
import com.dalsalin.sale.smartysale.api.models.responses.ShopsResponse;
import com.dalsalin.sale.smartysale.db.DbStorage;
import com.dalsalin.sale.smartysale.model.shop.CategoryModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopPromoBlock;
import com.dalsalin.sale.smartysale.model.shop.TariffModel;
import com.dalsalin.sale.smartysale.model.user.AuthType;
import com.dalsalin.sale.smartysale.preferences.PrefStorage;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import smarty.sale.smartysale.net.DefaultErrorHandler;
import smarty.sale.smartysale.utils.rx.RxTransformers;
import smarty.sale.smartysale.utils.shop.ShopUtils;

public class ShopInteractor {
   /**
    * 15 minutes in milliseconds: 1000 × 60 × 15 = 900000. loadShopDetails fetches details from the
    * server again once a cached record is at least this old.
    */
   public static final long SHOPS_UPDATE_TIME = 1000 * 60 * 15;

    @Inject
    AppServerSpecs api;
    @Inject
    DbStorage dbStorage;
    @Inject
    PromoCodesInteractor promoCodeInteractor;
    @Inject
    PrefStorage storage;
    @Inject
    DefaultErrorHandler errorHandler;
    @Inject
    Context context;

    @Inject
    public ShopInteractor() {
    }

    /**
     * forceReload set to true runs the full server refresh; set to false, the list is read from
     * the database with no network call.
     */
    public Observable<List<ShopModel>> loadShops(boolean forceReload) {
        if (forceReload)
            return loadApiShops();
        else return dbStorage.loadOnShops();
    }
    public Observable<List<ShopModel>> loadFavoriteShops(boolean forceReload){
        // A forced reload still refreshes and saves all shops first, and only the list emitted
        // afterwards is passed through ShopUtils.mapFavoriteShops.
        if (forceReload)
            return loadApiShops().map(ShopUtils::mapFavoriteShops);
        else return dbStorage.loadFavoriteShops();
    }

    public Observable<List<ShopModel>> loadApiShops() {

        // zip waits for one item from each of the three sources and combines them in order. If any
        // source fails, the whole stream fails and none of the steps below run.
        return Observable.zip(api.getShops(), promoCodeInteractor.loadPromoCodes(), api.getShopsBlocks(), ShopPromoBlock::new)
                .compose(RxTransformers.applySchedulers())
                .map(shopPromoBlockAllLists -> {
                    // The three ShopUtils calls change the response's shop list in place, so the
                    // same response object carries promo, block and category data into the save
                    // step.
                    ShopsResponse shopsResponse = shopPromoBlockAllLists.getShopResponse();
                    //Filter Shop list for promoCodesModels
                    ShopUtils.initShopsWithPromo(shopsResponse.getShops(),
                            shopPromoBlockAllLists.getPromoCodes());
                    //Filter Shop list for blocking
                    ShopUtils.initShopWithBlockLogo(shopsResponse.getShops(),
                            shopPromoBlockAllLists.getShopBlocks());
                    //Filter Shop list for categories
                    ShopUtils.initShopsWithCategories(shopsResponse.getShops(), shopsResponse.getCategories());
                    return shopPromoBlockAllLists;
                })
                .flatMap(shopPromoBlockAllLists -> {
                    // Blocks are written to preferences before the response is saved to the
                    // database. The list emitted downstream is whatever saveShopsResponse emits.
                    storage.putShopsBlocks(shopPromoBlockAllLists.getShopBlocks());
                    return dbStorage.saveShopsResponse(shopPromoBlockAllLists.getShopResponse());
                })
                .doOnNext((shopModels)->{
                    // The time is recorded only after the database save emits, so a failed save
                    // keeps the previous update time.
                    storage.saveLastShopsUpdateTime(System.currentTimeMillis());
                });
    }

    public Observable<ShopModel> loadShopById(Integer id) {
        return dbStorage.loadShopById(id);
    }

    public Observable<ShopModel> addShopToFavorites(ShopModel shopModel) {
        // Guests get null instead of an Observable, so callers must check for null before
        // subscribing.
        if (storage.loadAuthType() == AuthType.GUEST)
            return null;
        // The flag is set on the passed model before the request. If the request fails, the model
        // keeps favorite 1 but the database is not updated; removal follows the same order with 0.
        shopModel.setFavorite(1);
        return api.addShopToFavorites(shopModel.getId())
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(response -> dbStorage.updateShop(shopModel));
    }

    public Observable<ShopModel> deleteShopFromFavorites(ShopModel shopModel) {
        if (storage.loadAuthType() == AuthType.GUEST)
            return null;
        shopModel.setFavorite(0);
        return api.deleteShopFromFavorites(shopModel.getId())
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.applyErrorHandling(errorHandler))
                .flatMap(response -> dbStorage.updateShop(shopModel));
    }

    public Observable<ShopDetailsModel> loadShopDetails(int id, Consumer<Throwable> localErrorHandler) {
        return dbStorage.getShopDetails(id).flatMap((shopDetails)->{
            // Example: a record last written 10 minutes ago gives 600000 < 900000, so the cached
            // details are returned. After 20 minutes the server is queried and the result is
            // saved.
            if(System.currentTimeMillis() - shopDetails.getShopDetails().getLastUpdateDbMs()< SHOPS_UPDATE_TIME){
               return Observable.just(shopDetails);
            } else {
                // localErrorHandler sees the raw error before the shared handler does, so the
                // caller can react to a failed refresh.
                return api.getShopDetail(id)
                        .doOnError(localErrorHandler)
                        .compose(RxTransformers.applyErrorHandling(errorHandler))
                        .compose(RxTransformers.applySchedulers())
                        .map(shopDetailsResponses -> initShopDetails(id, shopDetailsResponses))
                        .flatMap(shopDetailsModel -> dbStorage.putShopDetails(shopDetailsModel));
            }
        });
    }

    private ShopDetailsModel initShopDetails(int id, List<ShopDetailsResponse> shopDetailsResponses) {
        // Only the first response in the list is used; an empty list throws
        // IndexOutOfBoundsException and fails the stream.
        ShopDetailsResponse shopDetailsResponse = shopDetailsResponses.get(0);
        // Tariffs are sorted in place, ascending by order (3, 1, 2 becomes 1, 2, 3), and each one
        // is tagged with the shop id before conversion.
        Collections.sort(shopDetailsResponse.getTariffs(),
                (tariffModel, t1) -> Integer.compare(tariffModel.getOrder(),t1.getOrder()));
        for (TariffModel tariffModel : shopDetailsResponse.getTariffs()) {
            tariffModel.setShopId(id);
        }
        return shopDetailsResponse.toModel();
    }

    public Observable<List<ShopModel>> updateShopsCountry(int[] shopIds) {
        return dbStorage.loadAllShops().map(shopModels -> {
            // A null or empty array leaves every shop unchanged, but the whole list is still
            // written back through saveShops. Otherwise every shop is first reset to country 0.
            if (shopIds != null && shopIds.length > 0) {
                Map<Integer, ShopModel> shopModelsMap = new HashMap<>();
                for (ShopModel shopModel : shopModels) {
                    shopModel.setCountry(0);
                    shopModelsMap.put(shopModel.getId(), shopModel);
                }
                for (int shopId : shopIds) {
                    // Ids with no matching shop are ignored. Example: shops 1, 2, 3 with shopIds
                    // {2, 9} give countries 0, 1, 0.
                    ShopModel shop = shopModelsMap.get(shopId);
                    if (shop != null) {
                        shop.setCountry(1);
                    }
                }
                return shopModels;
            } else {
                return shopModels;
            }
        }).flatMap(dbStorage::saveShops);
    }

    public Observable<ShopModel> findShopById(int id){
        return dbStorage.getShop(id);
    }

    public Observable<List<ShopModel>> getShopsBy(int categoryId) {
        if(categoryId == CategoryModel.ALL_SHOPS_CATEGORY_ID){
            //return all shops
            return dbStorage.loadOnShops();
        }
        if(categoryId == CategoryModel.INCREASED_CASHBACK_ID){
            //return shops with increased cashback
            return dbStorage.loadIncreasedCashBackShops();
        }

        // Any other id filters the loadOnShops list by each shop's categoriesIds. break stops at
        // the first match, so a shop is added only once even if the id appears twice.
        return dbStorage.loadOnShops().map(shopModels -> {
            List<ShopModel> shopModelWithCategories = new ArrayList<>();
            for (ShopModel shopModel : shopModels) {
                int[] categoriesIds = shopModel.getCategoriesIds();
                for (int shopCategoryId : categoriesIds) {
                    if(shopCategoryId==categoryId){
                        shopModelWithCategories.add(shopModel);
                        break;
                    }
                }
            }

            return shopModelWithCategories;
        });
    }
}
