/*
 * Room access to messages that belong to support tickets, read and deleted per ticketId, with a
 * full clear as well.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dalsalin.sale.smartysale.model.support.TicketMessage

@Dao
interface TicketMessageDao {

    /**
     * There is no ORDER BY, so messages come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM TicketMessage WHERE ticketId = :ticketId")
    fun getByTicketId(ticketId: Int): List<TicketMessage?>?

    @Insert
    fun insert(ticketMessages: List<TicketMessage?>?)

    @Insert
    fun insert(ticketMessage: TicketMessage?)

    @Query("DELETE FROM TicketMessage WHERE ticketId = :ticketId")
    fun deleteBy(ticketId: Int)

    @Query("DELETE FROM TicketMessage")
    fun delete()
}
