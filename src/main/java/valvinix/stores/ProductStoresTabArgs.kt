/*
 * Holds the two navigation arguments of the stores tab and rebuilds them from a Bundle. fromBundle
 * treats both keys as required and throws IllegalArgumentException when either is missing or skuId
 * is null.
 */
package valvinix.stores

import android.os.Bundle
import androidx.navigation.NavArgs
import app.adapters.DrmHelpers

data class ProductStoresTabArgs(
    val skuId: String,
    val onlyAvailableFilter: Boolean
) : NavArgs {

    override fun toString(): String =
        "ValviNixProductStoresTabFragmentArgs(skuId=$skuId, onlyAvailableFilter=$onlyAvailableFilter)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductStoresTabArgs {
            // The presence of skuId is checked through DrmHelpers.hasBundleKey, whereas
            // onlyAvailableFilter below uses bundle.containsKey directly.
            if (!DrmHelpers.hasBundleKey(bundle, "bundle", ProductStoresTabArgs::class.java, "skuId")) {
                throw IllegalArgumentException("Required argument \"skuId\" is missing and does not have an android:defaultValue")
            }
            // The key can exist with a null value; this case gets its own error.
            val skuId = bundle.getString("skuId")
                ?: throw IllegalArgumentException("Argument \"skuId\" is marked as non-null but was passed a null value.")
            // Needed because getBoolean returns false for an absent key, which would make a
            // missing argument look like false.
            if (!bundle.containsKey("onlyAvailableFilter")) {
                throw IllegalArgumentException("Required argument \"onlyAvailableFilter\" is missing and does not have an android:defaultValue")
            }
            val onlyAvailableFilter = bundle.getBoolean("onlyAvailableFilter")
            return ProductStoresTabArgs(skuId, onlyAvailableFilter)
        }
    }
}
