/*
 * Holds the last order picked for a note reset and the last order picked for archiving. resetNote
 * and archive set each value through LiveData's setValue, which must be called on the main thread,
 * and observers read the values through read-only LiveData.
 */
package smarty.sale.smartysale.ui.account.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsalin.sale.smartysale.model.Order

class OrdersViewModel : ViewModel() {

    private val _orderToReset = MutableLiveData<Order>()
    private val _orderToArchive = MutableLiveData<Order>()

    fun resetNote(item: Order) {
        _orderToReset.value = item
    }

    fun archive(item: Order) {
        _orderToArchive.value = item
    }

    val orderToReset: LiveData<Order>
        get() = _orderToReset

    val orderToArchive: LiveData<Order>
        get() = _orderToArchive
}
