/*
 * Five distinct int codes, 0 to 4, for list adapter view types.
 */
package smarty.sale.smartysale.utils;

public interface AdapterItemType {
    int TYPE_ITEM = 0;
    int TYPE_HEADER = 1;
    int TYPE_BOTTOM = 2;
    int TYPE_PROGRESS = 3;
    int TYPE_BLOCK = 4;
}
