/*
 * Navigation arguments for the thank-you screen. fromBundle requires the "orders" key and rebuilds
 * a non-null OrderShortInfo array from its parcelable array.
 */
package ordering.thankyou

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo

public data class ThankYouForOrderFragmentArgs(
  public val orders: Array<OrderShortInfo>,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ThankYouForOrderFragmentArgs {
      // Set before reading, so the OrderShortInfo parcelables can be unmarshalled with this
      // class's loader.
      bundle.setClassLoader(ThankYouForOrderFragmentArgs::class.java.classLoader)
      val __orders : Array<OrderShortInfo>?
      if (bundle.containsKey("orders")) {
        // Every element is cast to OrderShortInfo, so any other parcelable type throws
        // ClassCastException.
        __orders = bundle.getParcelableArray("orders")?.map { it as OrderShortInfo }?.toTypedArray()
        if (__orders == null) {
          throw IllegalArgumentException("Argument \"orders\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orders\" is missing and does not have an android:defaultValue")
      }
      return ThankYouForOrderFragmentArgs(__orders)
    }
  }
}
