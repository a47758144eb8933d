/*
 * Wraps database reads and writes in cold RxJava streams so callers get stored shops, orders,
 * reviews, promo codes, FAQ, rules, sliders and support tickets without blocking the UI. Each
 * method builds an Observable (or, in one case, a Completable) whose block calls DAOs from the
 * injected `db`. The block emits one value, or none, and then completes. `applySchedulers` runs
 * that block on a new thread and delivers results on the Android main thread. Most save methods
 * clear a table and insert the new rows inside `db.runInTransaction`. Loaders drop null entries
 * from DAO results. Nothing touches the database until a subscriber subscribes.
 */
package com.dalsalin.sale.smartysale.db

import com.dalsalin.sale.smartysale.api.models.responses.ShopsResponse
import com.dalsalin.sale.smartysale.model.FaqModel
import com.dalsalin.sale.smartysale.model.Order
import com.dalsalin.sale.smartysale.model.PromoCodeModel
import com.dalsalin.sale.smartysale.model.ReviewAndShop
import com.dalsalin.sale.smartysale.model.RuleModel
import com.dalsalin.sale.smartysale.model.SliderModel
import com.dalsalin.sale.smartysale.model.shop.CategoryModel
import com.dalsalin.sale.smartysale.model.shop.ReviewModel
import com.dalsalin.sale.smartysale.model.shop.ShopDetails
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel
import com.dalsalin.sale.smartysale.model.shop.ShopModel
import com.dalsalin.sale.smartysale.model.shop.ShopQuery
import com.dalsalin.sale.smartysale.model.support.Ticket
import com.dalsalin.sale.smartysale.model.support.TicketMessage

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implements `DbStorage` over `AppDatabase`. The constructor is empty because the database arrives
 * by field injection after construction.
 */
class DbStorageImpl @Inject
constructor() : DbStorage {

    // Read only inside the subscribe blocks, so injection must finish before the first
    // subscription rather than before the first method call. Reading it while unset throws
    // `UninitializedPropertyAccessException`, which reaches the subscriber as `onError`.
    @Inject
    lateinit var db: AppDatabase

    // The `!!` runs at call time, outside any Observable, so a null id throws
    // `NullPointerException` straight to the caller. A non-null id resolves to the `Int` overload
    // below.
    override fun loadShopById(shopId: Int?): Observable<ShopModel> {
        return this.loadShopById(shopId!!)
    }

    override fun loadAllShops(): Observable<List<ShopModel>> {
        // `!!` turns a null list from the DAO into a `NullPointerException`. `Observable.create`
        // catches it and delivers it as `onError` on the main thread. `filterNotNull` then removes
        // null rows, so subscribers see a list with no null elements. The same pattern appears in
        // the other loaders below.
        return Observable.create(ObservableOnSubscribe<List<ShopModel>> { e ->
            e.onNext(db.shopDao().getAll()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadOnShops(): Observable<List<ShopModel>> {
        return Observable.create(ObservableOnSubscribe<List<ShopModel>> { e ->
            e.onNext(db.shopDao().getOnShops()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadIncreasedCashBackShops(): Observable<List<ShopModel>> {
        return Observable.create(ObservableOnSubscribe<List<ShopModel>> { e ->
            e.onNext(db.shopDao().increasedCashBackShops!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadFavoriteShops(): Observable<List<ShopModel>> {
        return Observable.create(ObservableOnSubscribe<List<ShopModel>> { e ->
            e.onNext(db.shopDao().getFavorites()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadShopsBy(shopIds: List<Int>): Observable<List<ShopModel>> {
        return Observable.create(ObservableOnSubscribe<List<ShopModel>> { e ->
            e.onNext(db.shopDao().loadShopsBy(shopIds)!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Replaces every stored shop with `shopModels`. What it emits is the DAO's `getOnShops` result
    // read back after the insert, not the input list, so it can hold fewer items than were saved.
    override fun saveShops(shopModels: List<ShopModel>): Observable<List<ShopModel>> {
        return Observable.create(ObservableOnSubscribe<List<ShopModel>> { e ->
            db.runInTransaction {
                // The delete comes first, inside the same transaction, so shops missing from
                // `shopModels` do not survive.
                db.shopDao().delete()
                db.shopDao().insertAll(shopModels)

                e.onNext(db.shopDao().getOnShops()!!.filterNotNull())
            }
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Unlike `getShop`, a missing row is not skipped. `model!!` throws, so the subscriber receives
    // `onError` instead of an empty completion.
    fun loadShopById(id: Int): Observable<ShopModel> {
        return Observable.create(ObservableOnSubscribe<ShopModel> { e ->
            val model = db.shopDao().loadById(id)
            e.onNext(model!!)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Clears and refills shops, queries and categories in one transaction, so readers such as
    // `loadShopQuery` see all three tables from the same response. Like `saveShops`, it emits the
    // `getOnShops` subset.
    override fun saveShopsResponse(shopsResponse: ShopsResponse): Observable<List<ShopModel>> {
        return Observable.create(ObservableOnSubscribe<List<ShopModel>> { e ->
            db.runInTransaction {
                db.shopDao().delete()
                db.queryDao().delete()
                db.categoryDao().delete()

                db.shopDao().insertAll(shopsResponse.shops)
                db.queryDao().insert(shopsResponse.queries)
                db.categoryDao().insert(shopsResponse.categories)

                e.onNext(db.shopDao().getOnShops()!!.filterNotNull())
            }
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Both lists are read inside one transaction, so the shops and queries in the emitted
    // `ShopQuery` come from the same database state.
    override fun loadShopQuery(): Observable<ShopQuery> {
        return Observable.create(ObservableOnSubscribe<ShopQuery> { e ->
            db.runInTransaction {
                val shopModels = db.shopDao().getOnShops()!!.filterNotNull()
                val queries = db.queryDao().getAll()!!.filterNotNull()
                e.onNext(ShopQuery(shopModels, queries))
            }
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // When no row matches `shopId`, nothing is emitted and the stream only completes. Subscribers
    // must handle the case where no value arrives.
    override fun getShop(shopId: Int): Observable<ShopModel> {
        return Observable.create(ObservableOnSubscribe<ShopModel> { e ->
            db.shopDao().loadById(shopId)?.let { e.onNext(it) }
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Emits the `shop` argument as given, not a fresh read from the table.
    override fun updateShop(shop: ShopModel): Observable<ShopModel> {
        return Observable.create<ShopModel> { e ->
            db.shopDao().update(shop)
            e.onNext(shop)
            e.onComplete()
        }
            .compose(applySchedulers())
    }

    // Stores a shop's details together with its coupons, reviews and tariffs. The child rows for
    // `details.id` are deleted before inserting, so rows absent from the new lists are dropped.
    override fun putShopDetails(shopDetails: ShopDetailsModel): Observable<ShopDetailsModel> {
        return Observable.create<ShopDetailsModel> { e ->
            val details = shopDetails.shopDetails
                .copy(lastUpdateDbMs = System.currentTimeMillis())
            db.runInTransaction {
                db.shopDetailsDao().apply {
                    deleteCouponsBy(details.id)
                    deleteReviewsBy(details.id)
                    deleteTariffsBy(details.id)

                    insert(details)
                    insertCoupons(shopDetails.coupons)
                    insertReviews(shopDetails.reviews)
                    insertTariffs(shopDetails.tariffs)
                }
            }

            e.onNext(shopDetails)
            e.onComplete()
        }
            .compose(applySchedulers())
    }

    // The only `Completable` here. It signals completion without a value, using the Completable
    // variant of the scheduler transformer.
    override fun resetShopDetailsUpdateTime(): Completable {
        return Completable.create { emitter ->
            db.shopDetailsDao().resetShopDetailsUpdateTime()
            emitter.onComplete()
        }.compose(applySchedulersCompletable())
    }

    override fun loadCategories(): Observable<List<CategoryModel>> {
        return Observable.create<List<CategoryModel>> { e ->
            e.onNext(db.categoryDao().getAll())
            e.onComplete()
        }
            .compose(applySchedulers())
    }

    // Always emits exactly one `ShopDetailsModel`, even when the shop has no stored details.
    override fun getShopDetails(shopId: Int): Observable<ShopDetailsModel> {
        return Observable.create(ObservableOnSubscribe<ShopDetailsModel> { e ->
            db.runInTransaction {
                val details = db.shopDetailsDao().loadShopDetailsById(shopId)
                val coupons = db.shopDetailsDao().loadCouponModelsById(shopId)
                val reviews = db.shopDetailsDao().loadReviewModelsById(shopId)
                val tariffs = db.shopDetailsDao().loadTariffModelsById(shopId)
                // The `!!` on `coupons`, `reviews` and `tariffs` is reached only when a details
                // row exists. Without one, the child lists are never dereferenced.
                if (details != null) {
                    e.onNext(ShopDetailsModel(details, coupons!!.filterNotNull(), reviews!!.filterNotNull(), tariffs!!.filterNotNull()))
                } else {
                    // Placeholder for a missing row: id -1, null text fields, -1 numbers, a -1L
                    // update time and empty lists. For example, `getShopDetails(42)` with nothing
                    // stored emits a model whose details id is -1, which callers can test for.
                    e.onNext(
                        ShopDetailsModel(
                            ShopDetails(
                                -1,
                                null,
                                null,
                                -1,
                                -1,
                                -1L
                            ), emptyList(), emptyList(), emptyList()
                        )
                    )
                }
            }
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Replaces only one half of the orders table. `isArchive` true deletes the `Order.ARCHIVE`
    // rows; false deletes the `Order.NONE_ARCHIVE` rows. Then all `orders` are inserted.
    override fun saveOrders(orders: List<Order>?, isArchive: Boolean): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            if (!orders.isNullOrEmpty()) {
                db.runInTransaction {
                    db.orderDao().deleteBy(if (isArchive) Order.ARCHIVE else Order.NONE_ARCHIVE)

                    db.orderDao().insertAll(orders)
                }
                e.onNext(orders)
                e.onComplete()
            } else {
                e.onNext(ArrayList())
                e.onComplete()
            }
        }).compose(this.applySchedulers())
    }

    // Inserts without deleting first, so existing orders remain. Null or empty input emits an
    // empty list and writes nothing.
    override fun saveOrders(orders: List<Order>?): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            if (!orders.isNullOrEmpty()) {
                db.orderDao().insertAll(orders)
                e.onNext(orders)
                e.onComplete()
            } else {
                e.onNext(ArrayList())
                e.onComplete()
            }
        }).compose(this.applySchedulers())
    }

    override fun loadOrders(): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            e.onNext(db.orderDao().all!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadMyOrders(): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            e.onNext(db.orderDao().getMyOrders()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadFriendsOrders(): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            e.onNext(db.orderDao().getMyFriendOrders()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadArchiveOrders(): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            e.onNext(db.orderDao().getArchivedOrders()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Emits an empty list only as a completion signal. Callers that need the archived rows must
    // call `loadArchiveOrders`.
    override fun archiveAll(): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            db.orderDao().archiveAll()
            e.onNext(emptyList())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Emits the same list it was given after the DAO update, not rows read back from the table.
    override fun updateOrders(orders: List<Order>): Observable<List<Order>> {
        return Observable.create(ObservableOnSubscribe<List<Order>> { e ->
            db.orderDao().update(orders)
            e.onNext(orders)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun saveOrder(order: Order): Observable<Order> {
        return Observable.create(ObservableOnSubscribe<Order> { e ->
            db.orderDao().insert(order)
            e.onNext(order)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Adds reviews without deleting existing ones, unlike `putShopDetails`, which clears a shop's
    // reviews first.
    override fun saveReviews(myReviews: List<ReviewModel>): Observable<List<ReviewModel>> {
        return Observable.create(ObservableOnSubscribe<List<ReviewModel>> { e ->
            db.runInTransaction {
                db.shopDetailsDao().insertReviews(myReviews)
            }
            e.onNext(myReviews)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadMyReviewAndShop(): Observable<List<ReviewAndShop>> {
        return Observable.create(ObservableOnSubscribe<List<ReviewAndShop>> { e ->
            e.onNext(db.shopDetailsDao().getMyReviewAndShop()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Replace-all pattern: the table is emptied and refilled in one transaction, and the input
    // list is emitted as given. `saveFaq`, `saveRules`, `saveSliders` and `saveTickets` follow the
    // same steps.
    override fun savePromoCodes(promoCodes: List<PromoCodeModel>): Observable<List<PromoCodeModel>> {
        return Observable.create(ObservableOnSubscribe<List<PromoCodeModel>> { e ->
            db.runInTransaction {
                db.promoCodeDao().delete()
                db.promoCodeDao().insert(promoCodes)
            }
            e.onNext(promoCodes)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadPromoCodes(): Observable<List<PromoCodeModel>> {
        return Observable.create(ObservableOnSubscribe<List<PromoCodeModel>> { e ->
            e.onNext(db.promoCodeDao().getAll()!!)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun saveFaq(faqModels: List<FaqModel>): Observable<List<FaqModel>> {
        return Observable.create(ObservableOnSubscribe<List<FaqModel>> { e ->
            db.runInTransaction {
                db.faqDao().delete()
                db.faqDao().insert(faqModels)
            }
            e.onNext(faqModels)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadFaq(): Observable<List<FaqModel>> {
        return Observable.create(ObservableOnSubscribe<List<FaqModel>> { e ->
            e.onNext(db.faqDao().getAll()!!)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun saveRules(ruleModels: List<RuleModel>): Observable<List<RuleModel>> {
        return Observable.create(ObservableOnSubscribe<List<RuleModel>> { e ->
            db.runInTransaction {
                db.ruleDao().delete()
                db.ruleDao().insert(ruleModels)
            }
            e.onNext(ruleModels)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadRules(): Observable<List<RuleModel>> {
        return Observable.create(ObservableOnSubscribe<List<RuleModel>> { e ->
            e.onNext(db.ruleDao().getAll()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun saveSliders(sliders: List<SliderModel>): Observable<List<SliderModel>> {
        return Observable.create(ObservableOnSubscribe<List<SliderModel>> { e ->
            db.runInTransaction {
                db.sliderDao().delete()
                db.sliderDao().insert(sliders)
            }
            e.onNext(sliders)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadSliders(): Observable<List<SliderModel>> {
        return Observable.create(ObservableOnSubscribe<List<SliderModel>> { e ->
            e.onNext(db.sliderDao().getAll()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun saveTickets(tickets: List<Ticket>): Observable<List<Ticket>> {
        return Observable.create<List<Ticket>> { e ->
            db.runInTransaction {
                db.ticketDao().delete()
                db.ticketDao().insert(tickets)
            }
            e.onNext(tickets)
            e.onComplete()
        }.compose(applySchedulers())
    }

    // Keys are ticket ids stored as strings, and values are new-message counts. Each key goes
    // through `toInt()`, so a non-numeric key throws `NumberFormatException`, and the subscriber
    // gets `onError` instead of a count.
    override fun updateNewTicketsMessages(idsMessages: Map<String, Int>): Observable<Int> {
        return Observable.create<Int>() { e ->
            db.runInTransaction {
                var count = 0

                // Sums the counts as it updates each ticket. For example, `{"5": 2, "9": 3}`
                // updates tickets 5 and 9 and emits 5; an empty map emits 0.
                idsMessages.entries.forEach { (key, value) ->
                    db.ticketDao().updateNewMessagesCount(key.toInt(), value)
                    count += value
                }

                e.onNext(count)
            }
            e.onComplete()
        }.compose(applySchedulers())
    }

    override fun loadTicket(): Observable<List<Ticket>> {
        return Observable.create(ObservableOnSubscribe<List<Ticket>> { e ->
            e.onNext(db.ticketDao().getAll()!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Sets the status and reads the ticket back inside one transaction, so the emitted ticket
    // already shows it as closed. If no ticket has `id`, nothing is emitted and the stream just
    // completes.
    override fun closeTicket(id: Int): Observable<Ticket> {
        return Observable.create(ObservableOnSubscribe<Ticket> { e ->
            db.runInTransaction {
                db.ticketDao().updateStatus(id, Ticket.SATUS_CLOSED)
                db.ticketDao().getById(id)?.let { e.onNext(it) }
            }
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun loadTicketMessages(ticketId: Int): Observable<List<TicketMessage>> {
        return Observable.create(ObservableOnSubscribe<List<TicketMessage>> { e ->
            e.onNext(db.ticketMessageDao().getByTicketId(ticketId)!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun saveTicketMessage(ticketMessage: TicketMessage): Observable<TicketMessage> {
        return Observable.create(ObservableOnSubscribe<TicketMessage> { e ->
            db.ticketMessageDao().insert(ticketMessage)
            e.onNext(ticketMessage)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Replaces all messages of one ticket. The delete is scoped to `ticketId`, so messages of
    // other tickets are kept.
    override fun saveTicketMessages(
        ticketMessages: List<TicketMessage>,
        ticketId: Int
    ): Observable<List<TicketMessage>> {
        return Observable.create(ObservableOnSubscribe<List<TicketMessage>> { e ->
            db.runInTransaction {
                db.ticketMessageDao().apply {
                    deleteBy(ticketId)
                    insert(ticketMessages)
                }
            }
            // This read runs after the transaction and emits what the table now holds for
            // `ticketId`, not the `ticketMessages` argument.
            e.onNext(db.ticketMessageDao().getByTicketId(ticketId)!!.filterNotNull())
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    override fun updateTicket(ticket: Ticket): Observable<Ticket> {
        return Observable.create(ObservableOnSubscribe<Ticket> { e ->
            db.ticketDao().update(ticket)
            e.onNext(ticket)
            e.onComplete()
        }).compose(this.applySchedulers())
    }

    // Every method pipes its stream through this transformer.
    // `subscribeOn(Schedulers.newThread())` starts a new thread per subscription for the blocking
    // DAO calls, and `observeOn` hands each value and terminal event to the Android main thread,
    // so subscribers may touch views directly.
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { tObservable ->
            tObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    // Same thread handling as `applySchedulers`, for the `Completable` returned by
    // `resetShopDetailsUpdateTime`.
    private fun applySchedulersCompletable(): CompletableTransformer {
        return CompletableTransformer { tObservable ->
            tObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
