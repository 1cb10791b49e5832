/*
 * Describes navigation from the address list dialog to the address screen, carrying only a storage
 * key. The key goes into the arguments bundle under "argsKey", and equality and hashing depend on
 * that key alone.
 */
package delivery.address.navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class DeliveryAddressAction(private val argsKey: String) : NavDirections {

    override val actionId: Int = R.id.action_deliveryAddressListDialogFragment_to_deliveryAddressFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Each read of arguments builds a new Bundle.
            putString("argsKey", argsKey)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryAddressAction) return false
        if (argsKey != other.argsKey) return false

        return true
    }

    override fun hashCode(): Int {
        return argsKey.hashCode()
    }

    override fun toString(): String {
        return "ActionDeliveryAddressListDialogFragmentToDeliveryAddressFragment(argsKey=$argsKey)"
    }
}
