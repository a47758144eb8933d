package com.dalsalin.sale.smartysale.model.enums;

/**
 * Payout history filters; the id is the status sent to the server, and ALL sends none.
 */
public enum PayoutFilterType {
    ALL(-1), NEW(0), PAID(1), DECLINED(2);

    private final int id;

    PayoutFilterType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
