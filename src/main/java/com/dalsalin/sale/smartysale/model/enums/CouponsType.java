/*
 * Two coupon kinds, each tied to the lowercase string that getTypeName returns.
 */
package com.dalsalin.sale.smartysale.model.enums;

public enum CouponsType {
    PROMOCODES("promocodes"),
    ACTIONS("actions");

    private String typeName;

    CouponsType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

}
