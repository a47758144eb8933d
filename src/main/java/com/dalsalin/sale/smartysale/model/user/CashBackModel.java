package com.dalsalin.sale.smartysale.model.user;

import androidx.annotation.DrawableRes;

/**
 * A cashback balance with its currency code and the drawable of the currency symbol.
 */
public class CashBackModel {

    private final float cashBack;
    private final String currency;
    @DrawableRes
    private final int symbolDrawableId;

    public CashBackModel(float cashBack, String currency, @DrawableRes int symbol) {
        this.cashBack = cashBack;
        this.currency = currency;
        this.symbolDrawableId = symbol;
    }

    public float getCashBack() {
        return cashBack;
    }

    public String getCurrency() {
        return currency;
    }

    public int getSymbolDrawableId() {
        return symbolDrawableId;
    }
}
