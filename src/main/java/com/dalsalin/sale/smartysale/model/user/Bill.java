package com.dalsalin.sale.smartysale.model.user;

import androidx.annotation.DrawableRes;

/**
 * A balance in one currency that can be withdrawn, with the background its row is drawn with.
 */
public class Bill {

    private final float amount;
    private final Currency currency;
    @DrawableRes
    private int backgroundDrawable;

    public Bill(float amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public float getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(@DrawableRes int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }
}
