/*
 * Rebuilds the cart receiver screen's arguments from a Bundle that must hold one receiver value.
 * fromBundle throws rather than return partial arguments when the key is absent, holds null, or
 * the receiver type is neither Parcelable nor Serializable.
 */
package ordering.cartreceiver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.presentation.model.UiCartReceiver

data class CartReceiverFragmentArgs(
    val receiver: UiCartReceiver
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartReceiverFragmentArgs {
            // Set before reading so that a Parcelable receiver is unmarshalled with this app's
            // class loader.
            bundle.setClassLoader(CartReceiverFragmentArgs::class.java.classLoader)
            val __receiver : UiCartReceiver
            if (bundle.containsKey("receiver")) {
                if (Parcelable::class.java.isAssignableFrom(UiCartReceiver::class.java) || Serializable::class.java.isAssignableFrom(UiCartReceiver::class.java)) {
                    // A key that is present but holds null still throws here, and a stored value
                    // of another type fails at the cast.
                    __receiver = bundle.get("receiver") as UiCartReceiver?
                      ?: throw IllegalArgumentException("Argument \"receiver\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(UiCartReceiver::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"receiver\" is missing and does not have an android:defaultValue")
            }
            return CartReceiverFragmentArgs(__receiver)
        }
    }
}
