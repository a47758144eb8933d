/*
 * Room access to cached FAQ entries: read them ordered by id, bulk-insert replacing rows with the
 * same id, or wipe the table.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.dalsalin.sale.smartysale.model.FaqModel

@Dao
interface FaqDao {

    @Query("SELECT * FROM FaqModel ORDER BY id")
    fun getAll(): List<FaqModel>?

    @Insert(onConflict = REPLACE)
    fun insert(faqs: List<FaqModel>)

    @Query("DELETE FROM FaqModel")
    fun delete()
}
