/*
 * Describes the navigation step from the parking code scanner to order code verification, carrying
 * the screen's Order. ParkingCodeBarcodeCallback issues it once a scanned code matches that order.
 */
package ordering.parkingcodescanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order

class ActionParkingCodeScannerToOrderCodeVerification(
    val order: Order
) : NavDirections {

    override val actionId: Int = R.id.action_parkingCodeScannerFragment_to_orderCodeVerificationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first. The Order goes under the key "order", which the
            // destination must read under that same name.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Order::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Two actions are equal exactly when their orders are equal, and hashCode uses the order alone
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as ActionParkingCodeScannerToOrderCodeVerification
        if (order != other.order) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        return result
    }

    override fun toString() = "ActionParkingCodeScannerFragmentToOrderCodeVerificationFragment(order=$order)"
}
