/*
 * Shared constants: four currency code strings, grid column counts of one, two and three, and a
 * tablet span count.
 */
package smarty.sale.smartysale.utils;

public class Constants {

    public static final String USD_ID = "USD";

    public static final String RUB_ID = "RUB";

    public static final String UAH_ID = "UAH";

    public static final String EUR_ID = "EUR";

    public static final int THREE_COLS = 3;

    public static final int TWO_COLS = 2;

    public static final int ONE_COL = 1;

    public static final int TABLET_SPAN_COUNT = 2;
}
