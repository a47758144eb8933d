/*
 * Room queries for the ShopModel table. List reads sort by pos and then by id, so shops with equal
 * pos keep a fixed order, and there are filters for online shops, favourites and shops that carry
 * extra cashback info.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.dalsalin.sale.smartysale.model.shop.ShopModel

@Dao
interface ShopDao {

    @Query("SELECT * FROM ShopModel ORDER BY pos, id")
    fun getAll(): List<ShopModel?>?

    @Query("SELECT * FROM ShopModel WHERE onlineShops = 1 ORDER BY pos, id")
    fun getOnShops(): List<ShopModel?>?

    @Query("SELECT * FROM ShopModel WHERE favoriteCount > 0 order by pos, id")
    fun getFavorites(): List<ShopModel?>?

    @Insert(onConflict = REPLACE)
    fun insert(shop: ShopModel?)

    @Insert(onConflict = REPLACE)
    fun insertAll(shops: List<ShopModel?>?)

    /**
     * Plain update with Room's default abort strategy; it returns the number of rows changed,
     * which is 0 when no row has that id.
     */
    @Update
    fun update(shop: ShopModel?): Int

    @Query("SELECT * FROM ShopModel where id = :shopId")
    fun loadById(shopId: Int): ShopModel?

    @Query("SELECT * FROM ShopModel where id IN (:shopIds)")
    fun loadShopsBy(shopIds: List<Int?>?): List<ShopModel?>?

    @Query("DELETE FROM ShopModel")
    fun delete()

    /**
     * Rows whose cashback_inf is '0', empty or NULL are left out, because SQL comparisons with
     * NULL are never true; sorting is by id only, not pos.
     */
    @get:Query("SELECT * FROM ShopModel WHERE cashback_inf != '0' AND cashback_inf != '' ORDER BY id")
    val increasedCashBackShops: List<ShopModel?>?
}
