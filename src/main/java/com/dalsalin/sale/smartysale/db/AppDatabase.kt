/*
 * Declares the Room database and one data access object for each kind of stored data: shops,
 * categories, queries, sliders, shop details, rules, FAQ, tickets, ticket messages, promo codes
 * and orders.
 */
package com.dalsalin.sale.smartysale.db

import androidx.room.RoomDatabase
import com.dalsalin.sale.smartysale.db.dao.CategoryDao
import com.dalsalin.sale.smartysale.db.dao.FaqDao
import com.dalsalin.sale.smartysale.db.dao.OrderDao
import com.dalsalin.sale.smartysale.db.dao.PromoCodeDao
import com.dalsalin.sale.smartysale.db.dao.QueryDao
import com.dalsalin.sale.smartysale.db.dao.RuleDao
import com.dalsalin.sale.smartysale.db.dao.ShopDao
import com.dalsalin.sale.smartysale.db.dao.ShopDetailsDao
import com.dalsalin.sale.smartysale.db.dao.SliderDao
import com.dalsalin.sale.smartysale.db.dao.TicketDao
import com.dalsalin.sale.smartysale.db.dao.TicketMessageDao

/**
 * It is abstract and is never built directly, since Room generates the subclass that supplies each
 * DAO accessor.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun shopDao(): ShopDao
    abstract fun categoryDao(): CategoryDao
    abstract fun queryDao(): QueryDao
    abstract fun sliderDao(): SliderDao
    abstract fun shopDetailsDao(): ShopDetailsDao
    abstract fun ruleDao(): RuleDao
    abstract fun faqDao(): FaqDao
    abstract fun ticketDao(): TicketDao
    abstract fun ticketMessageDao(): TicketMessageDao
    abstract fun promoCodeDao(): PromoCodeDao
    abstract fun orderDao(): OrderDao
}
