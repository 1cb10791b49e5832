/*
 * Navigation arguments carrying one required array of slot codes. fromBundle rebuilds them from a
 * Bundle and throws IllegalArgumentException when the key is missing or holds null.
 */
package app.recommendations2

import android.os.Bundle
import app.adapters.DrmHelpers
import androidx.navigation.NavArgs

class RecommendationsNestedFragmentArgs(
    val slots: Array<String>,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationsNestedFragmentArgs) return false
        // Arrays are compared by reference here
        return (slots == other.slots)
    }

    override fun hashCode(): Int {
        // Hashes the array by its content, so instances with equal slot contents get equal hash
        // codes.
        return slots.contentHashCode()
    }

    override fun toString(): String {
        return "RecommendationsNestedFragmentArgs(slots=" + this.slots.contentToString() + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendationsNestedFragmentArgs {
            if (!DrmHelpers.hasBundleKey(bundle, "bundle", RecommendationsNestedFragmentArgs::class.java, "slots")) {
                throw IllegalArgumentException("Required argument \"slots\" is missing and does not have an android:defaultValue")
            }
            // getStringArray also returns null when slots holds another type, so that case throws
            // the same null-value error.
            val stringArray = bundle.getStringArray("slots")
            return if (stringArray != null) {
                RecommendationsNestedFragmentArgs(stringArray)
            } else {
                throw IllegalArgumentException("Argument \"slots\" is marked as non-null but was passed a null value.")
            }
        }
    }
}
