/*
 * Rebuilds the fragment's typed navigation argument from a Bundle and throws rather than returning
 * an object with a missing id.
 */
package cart.helper

import android.os.Bundle
import androidx.navigation.NavArgs
import app.adapters.DrmHelpers

public data class AddToCartHelperFragmentArgs(
   public val colorModelId: String
) : NavArgs {
   public companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): AddToCartHelperFragmentArgs {
        // A missing key and a key that holds null fail with different messages, so the message
        // shows which of the two happened.
        val colorModelId: String?
        if (DrmHelpers.hasBundleKey(bundle, "bundle", AddToCartHelperFragmentArgs::class.java, "colorModelId")) colorModelId = bundle.getString("colorModelId") else throw IllegalArgumentException("Required argument \"colorModelId\" is missing and does not have an android:defaultValue")
        if (colorModelId != null) {
           return AddToCartHelperFragmentArgs(colorModelId)
        } else {
           throw IllegalArgumentException("Argument \"colorModelId\" is marked as non-null but was passed a null value.")
        }
      }
   }
}
