/*
 * Four screen-density buckets, declared from lowest to highest density.
 */
package smarty.sale.smartysale.utils;

public enum Dpi {
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI;
}
