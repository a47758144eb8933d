/*
 * Fixed set of four currency codes as enum constants.
 */
package com.dalsalin.sale.smartysale.model.user;

public enum Currency {
    RUB, UAH, USD, EUR
}
