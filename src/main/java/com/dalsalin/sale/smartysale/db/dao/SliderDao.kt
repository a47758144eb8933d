/*
 * Room access to cached slider entries: read them ordered by pos, bulk-insert replacing rows with
 * the same id, and clear the table.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.dalsalin.sale.smartysale.model.SliderModel

@Dao
interface SliderDao {

    @Query("SELECT * FROM SliderModel ORDER BY pos")
    fun getAll(): List<SliderModel?>?

    @Insert(onConflict = REPLACE)
    fun insert(sliders: List<SliderModel?>?)

    @Query("DELETE FROM SliderModel")
    fun delete()
}
