/*
 * Navigation directions from the car-number screen to the queue screen, carrying the order and its
 * queue number. arguments builds a fresh Bundle on every read. It stores order as Parcelable or
 * Serializable, depending on which interface Order implements, and stores queueNumber as an Int.
 */
package ordering.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order

data class ActionCarNumberFragmentToSelsaRiaFragment(
    val order: Order,
    val queueNumber: Int
) : NavDirections {
    override val actionId: Int = R.id.action_carNumberFragment_to_selsaRiaFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so an Order that implements both is stored as
            // Parcelable; the keys must match the ones the destination reads.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as Serializable)
            } else {
                throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("queueNumber", this.queueNumber)
            return result
        }
}
