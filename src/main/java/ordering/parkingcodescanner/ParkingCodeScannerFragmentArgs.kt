/*
 * Holds the Order that the parking code scanner screen is opened with and rebuilds it from a
 * navigation Bundle. fromBundle accepts only an "order" entry that is present and not null.
 */
package ordering.parkingcodescanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.data.model.Order

public data class ParkingCodeScannerFragmentArgs(
    public val order: Order,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ParkingCodeScannerFragmentArgs {
            // The class loader is set before reading so that the Bundle can unmarshal the app's
            // Order type.
            bundle.setClassLoader(ParkingCodeScannerFragmentArgs::class.java.classLoader)
            val __order : Order?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    __order = bundle.get("order") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return ParkingCodeScannerFragmentArgs(__order)
        }
    }
}
