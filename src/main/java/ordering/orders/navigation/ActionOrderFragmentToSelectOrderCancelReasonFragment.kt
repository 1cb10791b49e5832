/*
 * Navigation action from the order screen to choosing a cancel reason for the given Order.
 */
package ordering.orders.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order

data class ActionOrderFragmentToSelectOrderCancelReasonFragment(val order: Order) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_selectOrderCancelReasonFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Order goes in as Parcelable when it implements that interface, otherwise as
            // Serializable, under the key "order".
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as java.io.Serializable)
            } else {
                // With neither interface implemented, every read of arguments throws, so
                // navigating with this action fails.
                throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
