/*
 * Room access to support tickets, read with the newest date first, with targeted updates of a
 * ticket's status and message count by id.
 */
package com.dalsalin.sale.smartysale.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dalsalin.sale.smartysale.model.support.Ticket

@Dao
interface TicketDao {

    /**
     * Uses the default abort strategy: inserting a ticket whose id already exists throws instead
     * of replacing the stored ticket.
     */
    @Insert
    fun insert(tickets: List<Ticket?>?)

    @Insert
    fun insert(ticket: Ticket?)

    @Query("SELECT * FROM Ticket ORDER BY date DESC")
    fun getAll(): List<Ticket?>?

    @Update
    fun update(ticket: Ticket?)

    @Query("DELETE FROM Ticket")
    fun delete()

    /**
     * Changes only the status column; an unknown id updates nothing.
     */
    @Query("UPDATE Ticket SET status = :newStatus WHERE id = :id")
    fun updateStatus(id: Int, newStatus: Int)

    @Query("SELECT * FROM Ticket WHERE id = :id")
    fun getById(id: Int): Ticket?

    @Query("UPDATE Ticket SET messagesCount = :newMessages WHERE id = :id")
    fun updateNewMessagesCount(id: Int, newMessages: Int)
}
