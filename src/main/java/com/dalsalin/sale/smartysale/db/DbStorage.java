/*
 * Declares the app's local storage API, grouped into orders, settings lists, shops, reviews,
 * support tickets and lookup data. Every method hands back an RxJava Observable or Completable, so
 * results and errors reach the caller through a subscription rather than a plain return value.
 * Most save and update methods emit a value of the same type they were given, so a caller can
 * chain a save straight into further stream steps.
 */
package com.dalsalin.sale.smartysale.db;

import androidx.annotation.Nullable;

import com.dalsalin.sale.smartysale.api.models.responses.ShopsResponse;
import com.dalsalin.sale.smartysale.model.FaqModel;
import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;
import com.dalsalin.sale.smartysale.model.ReviewAndShop;
import com.dalsalin.sale.smartysale.model.RuleModel;
import com.dalsalin.sale.smartysale.model.SliderModel;
import com.dalsalin.sale.smartysale.model.shop.CategoryModel;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.ShopQuery;
import com.dalsalin.sale.smartysale.model.support.Ticket;
import com.dalsalin.sale.smartysale.model.support.TicketMessage;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Database util
 */
public interface DbStorage {

    // User orders
    Observable<List<Order>> updateOrders(List<Order> orderList);

    Observable<Order> saveOrder(Order order);

    Observable<List<Order>> saveOrders(List<Order> orderList);

    /**
     * Takes an extra boolean beyond the one-argument saveOrders; how that flag changes the stored
     * rows is set by the implementation.
     */
    Observable<List<Order>> saveOrders(List<Order> orderList, boolean isArchive);

    Observable<List<Order>> loadOrders();

    Observable<List<Order>> loadMyOrders();

    Observable<List<Order>> loadFriendsOrders();

    Observable<List<Order>> archiveAll();

    Observable<List<Order>> loadArchiveOrders();

    // Settings
    Observable<List<RuleModel>> loadRules();

    Observable<List<RuleModel>> saveRules(List<RuleModel> modelList);

    Observable<List<FaqModel>> loadFaq();

    Observable<List<FaqModel>> saveFaq(List<FaqModel> modelList);

    Observable<List<PromoCodeModel>> loadPromoCodes();

    Observable<List<PromoCodeModel>> savePromoCodes(List<PromoCodeModel> modelList);

    Observable<List<SliderModel>> saveSliders(List<SliderModel> modelList);

    Observable<List<SliderModel>> loadSliders();

    // shops
    Observable<ShopModel> loadShopById(@Nullable Integer shopId);

    /**
     * Takes a primitive int, so unlike loadShopById no null id can be passed.
     */
    Observable<ShopModel> getShop(int shopId);

    Observable<List<ShopModel>> loadAllShops();

    Observable<List<ShopModel>> loadFavoriteShops();

    Observable<List<ShopModel>> loadIncreasedCashBackShops();

    Observable<List<ShopModel>> loadOnShops();

    Observable<List<ShopModel>> loadShopsBy(List<Integer> shopIds);

    Observable<ShopDetailsModel> getShopDetails(int shopId);

    /**
     * Takes a whole ShopsResponse instead of a list yet emits a shop list, so unpacking the
     * response is the implementation's job.
     */
    Observable<List<ShopModel>> saveShopsResponse(ShopsResponse shopsResponse);

    Observable<ShopDetailsModel> putShopDetails(ShopDetailsModel shopDetailsModel);

    Observable<List<ShopModel>> saveShops(List<ShopModel> shopModels);

    Observable<ShopModel> updateShop(ShopModel shop);

    /**
     * A Completable signals only completion or an error, never a value.
     */
    Completable resetShopDetailsUpdateTime();

    // reviews
    Observable<List<ReviewModel>> saveReviews(List<ReviewModel> reviewList);

    Observable<List<ReviewAndShop>> loadMyReviewAndShop();

    // tickets
    Observable<List<Ticket>> saveTickets(List<Ticket> ticketsList);

    /**
     * The ticket id is passed beside the list rather than read from the messages.
     */
    Observable<List<TicketMessage>> saveTicketMessages(List<TicketMessage> ticketMessageList, int ticketId);

    Observable<TicketMessage> saveTicketMessage(TicketMessage ticketMessage);

    Observable<List<Ticket>> loadTicket();

    Observable<List<TicketMessage>> loadTicketMessages(int ticketId);

    Observable<Ticket> closeTicket(int ticketId);

    /**
     * Takes a map with String keys and Integer values and emits a single Integer; the keys are
     * strings even though ticket ids elsewhere here are int.
     */
    Observable<Integer> updateNewTicketsMessages(Map<String, Integer> newMessagesPerTicketMap);

    Observable<Ticket> updateTicket(Ticket ticket);

    // Other
    Observable<ShopQuery> loadShopQuery();

    Observable<List<CategoryModel>> loadCategories();

}
