package com.dalsalin.sale.smartysale.model.enums;

/**
 * Payout history filters; the id is the status sent to the server, and ALL sends none.
 */
public enum PayoutFilterType {
    ALL(-1);

    private final int id;

    PayoutFilterType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
