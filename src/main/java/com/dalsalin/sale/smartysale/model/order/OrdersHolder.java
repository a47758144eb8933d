/*
 * Holds a list of orders plus four pagination numbers, and declares lowercase header-name
 * constants for those numbers. One constructor takes the orders alone, the other takes the
 * pagination as well. Every accessor reads or writes its field directly, with no checks.
 */
package com.dalsalin.sale.smartysale.model.order;

import com.dalsalin.sale.smartysale.model.Order;

import java.util.List;

public class OrdersHolder {
    /**
     * Constants only; this class never reads headers itself.
     */
    public static final String PAGINATION_PAGE_COUNT = "x-pagination-page-count";
    public static final String PAGINATION_PER_PAGE = "x-pagination-per-page";
    public static final String PAGINATION_TOTAL_COUNT = "x-pagination-total-count";
    public static final String PAGINATION_CURRENT_PAGE = "x-pagination-current-page";

    private List<Order> orders;
    private int pageCountPagination;
    private int perPagePagination;
    private int totalCountPagination;
    private int currentPagePagination;

    /**
     * All four pagination ints stay at their default 0, so a holder built this way cannot be told
     * apart from one given real zeros.
     */
    public OrdersHolder(List<Order> orders) {
        this.orders = orders;
    }

    /**
     * Stores the values as given, with no check that they agree. For example, totalCount 45 with
     * perPage 20 implies pageCount 3, but any pageCount is accepted.
     */
    public OrdersHolder(List<Order> orders, int pageCountPagination, int perPagePagination, int totalCountPagination, int currentPagePagination) {
        this.orders = orders;
        this.pageCountPagination = pageCountPagination;
        this.perPagePagination = perPagePagination;
        this.totalCountPagination = totalCountPagination;
        this.currentPagePagination = currentPagePagination;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this holder's orders.
     */
    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public int getPageCountPagination() {
        return pageCountPagination;
    }

    public void setPageCountPagination(int pageCountPagination) {
        this.pageCountPagination = pageCountPagination;
    }

    public int getPerPagePagination() {
        return perPagePagination;
    }

    public void setPerPagePagination(int perPagePagination) {
        this.perPagePagination = perPagePagination;
    }

    public int getTotalCountPagination() {
        return totalCountPagination;
    }

    public void setTotalCountPagination(int totalCountPagination) {
        this.totalCountPagination = totalCountPagination;
    }

    public int getCurrentPagePagination() {
        return currentPagePagination;
    }

    public void setCurrentPagePagination(int currentPagePagination) {
        this.currentPagePagination = currentPagePagination;
    }
}
