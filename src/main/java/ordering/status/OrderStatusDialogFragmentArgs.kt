/*
 * Carries the order statuses passed to the status dialog and rebuilds them from a navigation
 * Bundle. It throws IllegalArgumentException if the key is missing or holds null.
 */
package ordering.status

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.ordering.data.model.OrderStatus

data class OrderStatusDialogFragmentArgs(
    val statuses: Array<OrderStatus>
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderStatusDialogFragmentArgs {
            // Parcelable OrderStatus values need this class's loader to be unmarshalled from the
            // bundle.
            bundle.classLoader = OrderStatusDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("statuses"))
                throw IllegalArgumentException("Required argument \"statuses\" is missing and does not have an android:defaultValue")
            // Each element is cast to OrderStatus, so a Parcelable of another type throws
            // ClassCastException.
            val statuses =
                bundle.getParcelableArray("statuses")?.map { it as OrderStatus }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"statuses\" is marked as non-null but was passed a null value.")
            return OrderStatusDialogFragmentArgs(statuses)
        }
    }
}
