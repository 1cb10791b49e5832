/*
 * Describes the navigation action from the pickup info screen to the parking code scanner, packing
 * the order into the argument bundle under the key "order".
 */
package app.miniapp.factories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order

data class ActionPickupAutoInfoFragmentToParkingCodeScannerFragment(
    val order: Order
) : NavDirections {
    override val actionId: Int = R.id.action_pickupAutoInfoFragment_to_parkingCodeScannerFragment

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // Parcelable is checked first, so an Order that implements both interfaces is
                // stored as Parcelable; the checks depend only on the class, so every call takes
                // the same branch.
                Parcelable::class.java.isAssignableFrom(Order::class.java) ->
                    result.putParcelable("order", this.order as Parcelable)
                Serializable::class.java.isAssignableFrom(Order::class.java) ->
                    result.putSerializable("order", this.order as Serializable)
                else -> throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
