/*
 * Navigation action from the order screen to the SelsaRia screen, carrying an Order and a queue
 * number; hashCode and toString are written by hand instead of generated.
 */
package ordering.orders.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order

data class ActionOrderFragmentToSelsaRiaFragment(val queueNumber: Int, val order: Order) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_selsaRiaFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Added after the order branch, so it is never reached when Order fits neither
            // interface.
            result.putInt("queueNumber", this.queueNumber)
            return result
        }

    /**
     * For example, an order hash of 10 and queueNumber 3 give 10 * 31 + 3 = 313; equals stays the
     * generated one.
     */
    override fun hashCode(): Int = order.hashCode() * 31 + queueNumber

    override fun toString(): String =
        "ActionOrderFragmentToSelsaRiaFragment(order=" + order + ", queueNumber=" + queueNumber + ")"
}
