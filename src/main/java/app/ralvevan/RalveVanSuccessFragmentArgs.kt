/*
 * Builds the success screen's arguments from a navigation Bundle, requiring a non-null string
 * successWellaTorContent and a non-null Sport, and throwing IllegalArgumentException when either
 * key is missing or null.
 */
package app.ralvevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.wellator.api.models.Sport

data class RalveVanSuccessFragmentArgs(
    val successWellaTorContent: String,
    val sport: Sport,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalveVanSuccessFragmentArgs {
            // Set before any reads so a Parcelable Sport can be unmarshalled with the app's
            // classes.
            bundle.classLoader = RalveVanSuccessFragmentArgs::class.java.classLoader
            val __successWellaTorContent: String?
            if (bundle.containsKey("successWellaTorContent")) {
                // getString returns null for a key holding a non-string value, so that case also
                // ends in the null check below.
                __successWellaTorContent = bundle.getString("successWellaTorContent")
                
                if (__successWellaTorContent == null) {
                    throw IllegalArgumentException("Argument \"successWellaTorContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successWellaTorContent\" is missing and does not have an android:defaultValue")
            }
            val __sport : Sport?
            if (bundle.containsKey("sport")) {
                // The check is on the type, not the value; if Sport is neither Parcelable nor
                // Serializable, every call with this key present throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Sport::class.java) || java.io.Serializable::class.java.isAssignableFrom(Sport::class.java)) {
                    __sport = bundle.get("sport") as Sport?
                } else {
                    throw UnsupportedOperationException(Sport::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                
                // The cast accepts null, so an explicit null stored under the key is caught here.
                if (__sport == null) {
                    throw IllegalArgumentException("Argument \"sport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sport\" is missing and does not have an android:defaultValue")
            }
            return RalveVanSuccessFragmentArgs(__successWellaTorContent, __sport)
        }
    }
}
