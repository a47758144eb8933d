/*
 * Lists the calls a presenter makes on the orders screen: replacing or appending order lists,
 * updating, removing or opening one order, showing cashback values and starting a complaint.
 */
package smarty.sale.smartysale.ui.account.orders;

import com.dalsalin.sale.smartysale.model.Order;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.List;
import java.util.Map;

import smarty.sale.smartysale.BaseView;

public interface OrdersView extends BaseView {
    void resetState(List<Object> orders, int totalCount);

    void addPage(List<Object> orders, int nextPage);

    void invalidate(Order order);

    void remove(Order order);

    void showOrderInfo(Order order);

    void onCashBacksLoaded(Map<String,String> cashBacks);

    void startComplain(Order order, ShopModel shop);
}
