/*
 * Navigation action from the order screen to the pickup info screen, passing the whole Order under
 * "order".
 */
package ordering.orders.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order

data class ActionOrderFragmentToPickupAutoInfoFragment(val order: Order) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_pickupAutoInfoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when Order implements both; the branch depends
            // only on the class, not on the value.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as java.io.Serializable)
            } else {
                // Thrown from the arguments getter, so the failure shows at navigation time, not
                // when the action object is built.
                throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
