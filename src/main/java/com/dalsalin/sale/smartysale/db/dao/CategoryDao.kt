/*
 * Room data-access interface for the CategoryModel table: read every row, bulk-insert with
 * replacement, and clear the whole table.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.dalsalin.sale.smartysale.model.shop.CategoryModel

@Dao
interface CategoryDao {

    @Query("SELECT * FROM CategoryModel")
    fun getAll(): List<CategoryModel>

    /**
     * Rows whose primary key already exists are overwritten.
     */
    @Insert(onConflict = REPLACE)
    fun insert(category: List<CategoryModel>)

    @Query("DELETE FROM CategoryModel")
    fun delete()
}
