/*
 * Extends OrdersHolder with a cashback map and an archived-order count, and declares header-name
 * constants for those values. Both constructors hand the orders, and optionally the pagination, to
 * the parent before setting the two extra fields. The class itself never reads any headers.
 */
package com.dalsalin.sale.smartysale.model.order;

import com.dalsalin.sale.smartysale.model.Order;

import java.util.List;
import java.util.Map;

public class InitialOrdersHolder extends OrdersHolder{
    /**
     * Keys and values are arbitrary strings, and nothing here links the keys to the header
     * constants below.
     */
    private Map<String, String> cashBacks;
    private int archivedCount;

    /**
     * Header names declared as constants only; nothing in this class uses them.
     */
    public static final String CASHBACK_HEADER_USD = "X-Orders-Cashback-Usd";
    public static final String CASHBACK_HEADER_EUR = "X-Orders-Cashback-Eur";
    public static final String CASHBACK_HEADER_RUB = "X-Orders-Cashback-Rub";
    public static final String CASHBACK_HEADER_UAH = "X-Orders-Cashback-Uah";
    public static final String ARCHIVED_COUNT_HEADER = "X-Orders-Archived-Count";

    public InitialOrdersHolder(List<Order> orders, Map<String, String> cashBacks, int archivedCount) {
        super(orders);
        this.cashBacks = cashBacks;
        this.archivedCount = archivedCount;
    }

    /**
     * Same as the first constructor, but also fills the four pagination fields in the parent,
     * which the first leaves at 0.
     */
    public InitialOrdersHolder(List<Order> orders, int pageCountPagination, int perPagePagination, int totalCountPagination, int currentPagePagination, Map<String, String> cashBacks, int archivedCount) {
        super(orders, pageCountPagination, perPagePagination, totalCountPagination, currentPagePagination);
        this.cashBacks = cashBacks;
        this.archivedCount = archivedCount;
    }

    public Map<String, String> getCashBacks() {
        return cashBacks;
    }

    public void setCashBacks(Map<String, String> cashBacks) {
        this.cashBacks = cashBacks;
    }

    public int getArchivedCount() {
        return archivedCount;
    }

    public void setArchivedCount(int archivedCount) {
        this.archivedCount = archivedCount;
    }
}
