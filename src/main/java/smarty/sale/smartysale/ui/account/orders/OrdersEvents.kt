/*
 * A single shared registry for order events. Screens register with addListener and unregister with
 * removeListener, and notifyListeners runs the given callback on each registered listener in the
 * order they were added.
 */
package smarty.sale.smartysale.ui.account.orders

import com.dalsalin.sale.smartysale.model.Order
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrdersEvents @Inject constructor() {

    interface Listener {
        /**
         * Both callbacks have empty default bodies, so a listener overrides only the events it
         * handles.
         */
        fun archiveAllOrders() {}

        fun unArchive(order: Order) {}
    }

    private val listeners = ArrayList<Listener>()

    /**
     * The list allows duplicates: a listener added twice is notified twice, and one removeListener
     * call drops only one copy.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun notifyListeners(notification: Listener. () -> Unit) {
        listeners.forEach { it.notification() }
    }

}
