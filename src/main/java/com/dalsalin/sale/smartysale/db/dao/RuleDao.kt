/*
 * Room access to RuleModel rows keyed by rule number: unordered read, a bulk insert that replaces
 * rows with the same number, and a full delete.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.dalsalin.sale.smartysale.model.RuleModel

@Dao
interface RuleDao {

    @Query("SELECT * FROM RuleModel")
    fun getAll(): List<RuleModel?>?

    @Insert(onConflict = REPLACE)
    fun insert(rules: List<RuleModel?>?)

    @Query("DELETE FROM RuleModel")
    fun delete()
}
