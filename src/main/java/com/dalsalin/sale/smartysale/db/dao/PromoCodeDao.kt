/*
 * Room access to the PromoCodeModel table: read all rows ordered by id, bulk-insert replacing rows
 * with the same id, and delete every row.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.dalsalin.sale.smartysale.model.PromoCodeModel

@Dao
interface PromoCodeDao {

    @Query("SELECT * FROM PromoCodeModel ORDER BY id")
    fun getAll(): List<PromoCodeModel>?

    @Insert(onConflict = REPLACE)
    fun insert(promoCodes: List<PromoCodeModel>)

    @Query("DELETE FROM PromoCodeModel")
    fun delete()
}
