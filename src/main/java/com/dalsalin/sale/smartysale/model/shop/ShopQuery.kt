/*
 * Holds a list of shops and a list of queries together.
 */
package com.dalsalin.sale.smartysale.model.shop

data class ShopQuery(val shops: List<ShopModel>, val queries: List<QueryModel>)
