/*
 * Navigation arguments holding an EmptyStateContent and an array of slot codes, rebuilt from a
 * Bundle by fromBundle. fromBundle checks content and then slots, and throws
 * IllegalArgumentException when either key is missing or holds null. It throws
 * UnsupportedOperationException if EmptyStateContent is neither Parcelable nor Serializable.
 * equals and hashCode both combine content with slots.
 */
package app.recommendations2

import android.os.Bundle
import android.os.Parcelable
import app.adapters.DrmHelpers
import androidx.navigation.NavArgs
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateContent
import java.io.Serializable

class EmptyStateFragmentArgs(
    val content: EmptyStateContent,
    val slots: Array<String>,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyStateFragmentArgs) return false
        if (content != other.content) return false

        // Arrays are compared by reference here
        return (slots == other.slots)
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        val result2 = slots.contentHashCode()
        result = 31 * result + result2
        return result
    }

    override fun toString(): String {
        return "EmptyStateWithRecommendationsFragmentArgs(content=" + this.content + ", slots=" + this.slots.contentToString() + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmptyStateFragmentArgs {
            // The content key is checked through DrmHelpers.hasBundleKey, while slots below is
            // checked with bundle.containsKey directly.
            if (!DrmHelpers.hasBundleKey(bundle, "bundle", EmptyStateFragmentArgs::class.java, "content")) {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            val emptyStateContent: EmptyStateContent?
            if (Parcelable::class.java.isAssignableFrom(EmptyStateContent::class.java) || Serializable::class.java.isAssignableFrom(
                    EmptyStateContent::class.java
                )
            ) {
                // A stored null passes this nullable cast and reaches the explicit null check; a
                // value of another type fails here with ClassCastException.
                emptyStateContent = bundle["content"] as EmptyStateContent?
                if (emptyStateContent == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(EmptyStateContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!bundle.containsKey("slots")) {
                throw IllegalArgumentException("Required argument \"slots\" is missing and does not have an android:defaultValue")
            }
            // getStringArray returns null both for a stored null and for a value of another type,
            // so either case ends in the exception below.
            val stringArray = bundle.getStringArray("slots")
            return if (stringArray != null) {
                EmptyStateFragmentArgs(emptyStateContent, stringArray)
            } else {
                throw IllegalArgumentException("Argument \"slots\" is marked as non-null but was passed a null value.")
            }
        }
    }
}
