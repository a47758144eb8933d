/*
 * Room entity and Gson model for one cashback order, keyed by id. OrderDao filters on the sended,
 * archive and friend_id columns, and ARCHIVE and NONE_ARCHIVE are the values used in the archive
 * column. shopModel lives only in memory, and the companion turns a dd.MM.yyyy date into an
 * unpadded year-month-day string.
 */
package com.dalsalin.sale.smartysale.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalsalin.sale.smartysale.model.shop.ShopModel
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Entity
class Order(@Expose @field:SerializedName("id") @field:PrimaryKey val id: Int,
            @field:Expose @field:SerializedName("date") val date: String?, @field:Expose @field:SerializedName(
        "shop_id"
    ) val shopId: Int,
            @field:Expose @field:SerializedName("status") val status: Int, @field:Expose @field:SerializedName(
        "cashback"
    ) val cashBack: String?,
            @field:Expose @field:SerializedName("currency") val currency: String?, @field:Expose @field:SerializedName(
        "convert"
    ) val convert: String?,
            @field:Expose @field:SerializedName("sended") var sended: Int, @field:Expose @field:SerializedName(
        "archive"
    ) var archive: Int,
            @field:Expose @field:SerializedName("note") var note: String?,
            @field:Expose @field:SerializedName("note_date") var noteDate: String?,
            @field:Expose @field:SerializedName("order_sum") val orderSum: String?,
            @field:Expose @field:SerializedName("order_id") val orderId: String?,
            @field:Expose @field:SerializedName("cashback_percent") val cashbackPercent: String?,
            @field:Expose @field:SerializedName("time") val time: String?,
            @field:Expose @field:SerializedName(
        "friend_id"
    ) val friendId: Int) : Serializable {
    @Ignore
    var shopModel: ShopModel? = null

    /**
     * Each isX property tests this value against one constant by comparing ordinals.
     */
    enum class Area {
        all, my, friends, archive;


        fun equals(area: Area): Boolean {
            return this.ordinal == area.ordinal
        }

        val isArchive: Boolean
            get() = archive.ordinal == ordinal
        val isAll: Boolean
            get() = all.ordinal == ordinal
        val isMy: Boolean
            get() = my.ordinal == ordinal
        val isFriend: Boolean
            get() = friends.ordinal == ordinal
    }

    val isDeclined: Boolean
        get() = status == 2
    /**
     * A friendId of 0 is the same test OrderDao.getMyOrders uses.
     */
    val isMy: Boolean
        get() = friendId == 0
    val isFriend: Boolean
        get() = friendId != 0

    companion object {
        const val ARCHIVE = 1
        const val NONE_ARCHIVE = 0

        /**
         * A null date returns an empty string. A date that parses is rebuilt through the Int
         * overload, and one that does not parse keeps its text with dots turned into dashes.
         */
        fun getOrdersTransitionsDate(order: Order): String {
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            var date: String
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls
                // into the next month instead of failing.
                val parse = dateFormat.parse(order.date ?: return "")
                val calendar = Calendar.getInstance()
                calendar.time = parse
                // Calendar months are 0-based, hence the +1; a day of 05 and a month of 03 come
                // out as 5 and 3.
                date = getOrdersTransitionsDate(
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.YEAR]
                )
            } catch (e: ParseException) {
                e.printStackTrace()
                // date cannot be null here, because a null date already returned above.
                date = order.date!!.replace('.', '-')
            }
            return date
        }

        /**
         * Builds year-month-day with no zero padding and expects a 1-based month.
         */
        @JvmStatic
        fun getOrdersTransitionsDate(dayOfMonth: Int, month: Int, year: Int) = "$year-$month-$dayOfMonth"
    }
}
