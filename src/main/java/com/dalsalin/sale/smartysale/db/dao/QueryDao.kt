/*
 * Room access to the QueryModel table with three operations: read every row in no set order,
 * bulk-insert replacing conflicting keys, and delete all rows.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.dalsalin.sale.smartysale.model.shop.QueryModel

@Dao
interface QueryDao {

    @Query("SELECT * FROM QueryModel")
    fun getAll(): List<QueryModel?>?

    @Insert(onConflict = REPLACE)
    fun insert(query: List<QueryModel?>?)

    @Query("DELETE FROM QueryModel")
    fun delete()
}
