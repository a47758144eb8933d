/*
 * Room access to per-shop detail data: the ShopDetails row plus its coupons, tariffs and reviews,
 * each kept in its own table and tied to the shop by shopId. Child rows are removed one shop at a
 * time through deleteCouponsBy, deleteReviewsBy and deleteTariffsBy. loadById returns the
 * ShopDetailsModel aggregate inside a transaction, and resetShopDetailsUpdateTime sets every
 * updateTime to zero at once.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalsalin.sale.smartysale.model.ReviewAndShop
import com.dalsalin.sale.smartysale.model.shop.CouponModel
import com.dalsalin.sale.smartysale.model.shop.ReviewModel
import com.dalsalin.sale.smartysale.model.shop.ShopDetails
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel
import com.dalsalin.sale.smartysale.model.shop.TariffModel

@Dao
interface ShopDetailsDao {

    /**
     * Returns the row ids Room assigned, in the order of the input list; rows with existing keys
     * are replaced.
     */
    @Insert(onConflict = REPLACE)
    fun insertCoupons(couponModels: List<CouponModel?>?): List<Long?>?

    @Insert(onConflict = REPLACE)
    fun insertTariffs(tariffModels: List<TariffModel?>?)

    /**
     * No conflict strategy is set, so Room's default abort applies: a review whose key already
     * exists makes the whole insert throw.
     */
    @Insert
    fun insertReviews(reviewModels: List<ReviewModel?>?)

    /**
     * Returns the row id of the inserted or replacing ShopDetails row.
     */
    @Insert(onConflict = REPLACE)
    fun insert(shopDetail: ShopDetails?): Long

    /**
     * Unlike insertReviews, this uses REPLACE, so a review with an existing key overwrites the
     * stored one.
     */
    @Insert(onConflict = REPLACE)
    fun insertReview(reviewModel: ReviewModel?)

    @Query(
        "SELECT details.updateTime, details.id, details.dateTo, details.instruction, details.isEditable," +
                " details.conditions, details.aboutTariff, details.aboutShop FROM ShopDetails details WHERE id = :shopId"
    )
    /**
     * Reads only the eight listed columns of the row whose id equals shopId, and returns null when
     * there is no such row.
     */
    fun loadShopDetailsById(shopId: Int): ShopDetails?

    @Query("SELECT * FROM ReviewModel WHERE shopId = :shopId ORDER BY id DESC")
    fun loadReviewModelsById(shopId: Int): List<ReviewModel?>?

    @Query("SELECT * FROM CouponModel WHERE shopId = :shopId")
    fun loadCouponModelsById(shopId: Int): List<CouponModel?>?

    @Query("SELECT * FROM TariffModel WHERE shopId = :shopId ORDER BY pos, id")
    fun loadTariffModelsById(shopId: Int): List<TariffModel?>?

    @Transaction
    @Query(
        "SELECT details.updateTime, details.id, details.dateTo, details.instruction, details.isEditable," +
                " details.conditions, details.aboutTariff, details.aboutShop FROM ShopDetails details WHERE details.id = :shopId"
    )
    fun loadById(shopId: Int): ShopDetailsModel?

    @Query("SELECT user_review.id as review_id, user_review.rate as review_rate, user_review.approved as review_approved, user_review.message as review_message, user_review.title as review_title, user_review.updateTime as update_time, user_review.from as review_from, user_review.shopId as review_shop_id, shop.id, shop.id, shop.title, shop.banner, shop.pos, shop.banner, shop.cashback, shop.apps, shop.online, shop.offline, shop.cashback_inf from usersreviewmodel user_review INNER JOIN ShopModel shop on user_review.shopId = shop.id")
    fun getMyReviewAndShop(): List<ReviewAndShop?>?

    @Query("DELETE FROM ReviewModel WHERE shopId = :shopId")
    fun deleteReviewsBy(shopId: Int)

    /**
     * Removes every coupon of one shop; other shops' coupons are untouched.
     */
    @Query("DELETE FROM CouponModel WHERE shopId = :shopId")
    fun deleteCouponsBy(shopId: Int)

    /**
     * Applies to every ShopDetails row at once, with no shop filter.
     */
    @Query("UPDATE ShopDetails SET updateTime = 0")
    fun resetShopDetailsUpdateTime()

    @Update(onConflict = REPLACE)
    fun update(shopDetails: List<ShopDetails?>?)

    /**
     * Removes every tariff of one shop, leaving other shops' tariffs in place.
     */
    @Query("DELETE FROM TariffModel WHERE shopId = :shopId")
    fun deleteTariffsBy(shopId: Int)
}
