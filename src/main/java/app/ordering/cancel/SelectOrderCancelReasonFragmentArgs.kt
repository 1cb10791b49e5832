/*
 * Holds the navigation arguments for the cancel reason screen: one required, non-null order.
 * fromBundle reads it under the key "order". It throws when the key is missing, when the stored
 * value is null, or when Order is neither Parcelable nor Serializable.
 */
package app.ordering.cancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.data.model.Order

public data class SelectOrderCancelReasonFragmentArgs(
  public val order: Order,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectOrderCancelReasonFragmentArgs {
      // Sets the class loader so the bundle can rebuild the Order value with this app's classes.
      bundle.setClassLoader(SelectOrderCancelReasonFragmentArgs::class.java.classLoader)
      val __order : Order?
      if (bundle.containsKey("order")) {
        // This checks the Order class, not the stored value; when it fails, the call throws
        // UnsupportedOperationException even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          __order = bundle.get("order") as Order?
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, with its own
        // message.
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return SelectOrderCancelReasonFragmentArgs(__order)
    }
  }
}
