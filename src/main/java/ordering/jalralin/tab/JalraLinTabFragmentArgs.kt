/*
 * Reads the JalraLin tab screen's two required arguments from a Bundle: a CartItemId and an obtain
 * point id string. Each is checked in turn, first that its key is present and then that its value
 * is not null. The first failure throws, so no args object is built with a value missing.
 */
package ordering.jalralin.tab

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.data.model.CartItemId

data class JalraLinTabFragmentArgs(
    val cartItemId: CartItemId,
    val obtainPointId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JalraLinTabFragmentArgs {
            // Set first so that a Parcelable CartItemId is unmarshalled with this app's class
            // loader.
            bundle.setClassLoader(JalraLinTabFragmentArgs::class.java.classLoader)
            val __cartItemId : CartItemId
            if (bundle.containsKey("cartItemId")) {
                // This checks the CartItemId class, not the stored value, so a value of another
                // type fails at the cast below.
                if (Parcelable::class.java.isAssignableFrom(CartItemId::class.java) || Serializable::class.java.isAssignableFrom(CartItemId::class.java)) {
                    __cartItemId = bundle.get("cartItemId") as CartItemId?
                      ?: throw IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CartItemId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"cartItemId\" is missing and does not have an android:defaultValue")
            }
            val __obtainPointId : String
            if (bundle.containsKey("obtainPointId")) {
                // A plain string needs no type check, but a key holding null throws in the same
                // way as for cartItemId.
                __obtainPointId = bundle.getString("obtainPointId") ?: throw IllegalArgumentException("Argument \"obtainPointId\" is marked as non-null but was passed a null value.")
            } else {
              throw IllegalArgumentException("Required argument \"obtainPointId\" is missing and does not have an android:defaultValue")
            }
            return JalraLinTabFragmentArgs(__cartItemId, __obtainPointId)
        }
    }
}
