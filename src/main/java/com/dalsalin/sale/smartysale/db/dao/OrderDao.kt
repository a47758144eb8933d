/*
 * Room queries over the Order table, split by the sended, archive and friend_id columns into own,
 * friend and archived views, each sorted by date with the newest first. Writes replace rows on a
 * key conflict, and bulk helpers delete or archive rows across the table.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.dalsalin.sale.smartysale.model.Order

@Dao
interface OrderDao {

    /**
     * Own orders are those with friend_id 0, the same test as Order.isMy.
     */
    @Query("SELECT * FROM `Order` WHERE sended = 1 AND archive = 0 AND friend_id = 0 ORDER BY date DESC")
    fun getMyOrders(): List<Order?>?

    @Query("SELECT * FROM `Order` WHERE sended = 1 AND archive = 1 ORDER BY date DESC")
    fun getArchivedOrders(): List<Order?>?

    @get:Query("SELECT * FROM `Order` ORDER BY date DESC")
    val all: List<Order?>?

    @Query("SELECT * FROM `Order` WHERE friend_id != 0 ORDER BY date DESC")
    fun getMyFriendOrders(): List<Order?>?

    @Insert(onConflict = REPLACE)
    fun insert(order: Order?)

    @Insert(onConflict = REPLACE)
    fun insertAll(orders: List<Order?>?)

    @Update(onConflict = REPLACE)
    fun update(order: Order?)

    @Update(onConflict = REPLACE)
    fun update(orders: List<Order?>?)

    /**
     * Pass Order.ARCHIVE or Order.NONE_ARCHIVE to clear one half of the table.
     */
    @Query("DELETE FROM `Order` WHERE archive = :archive")
    fun deleteBy(archive: Int)

    /**
     * Sets archive to 1 on every row, with no filter on sended or friend_id.
     */
    @Query("UPDATE `Order` SET archive = 1")
    fun archiveAll()
}
