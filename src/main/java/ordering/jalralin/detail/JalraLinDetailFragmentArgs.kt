/*
 * Rebuilds the required "params" navigation argument from a Bundle. fromBundle sets the class
 * loader, checks that the key is present and that the type is Parcelable or Serializable, then
 * casts the stored value and rejects null. Each failure throws its own exception.
 */
package ordering.jalralin.detail

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import androidx.navigation.NavArgs

import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailParams

data class JalraLinDetailFragmentArgs(
    val params: JalraLinDetailParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JalraLinDetailFragmentArgs {
            // This is set before the read so that the stored value is unparceled with this app's
            // classes.
            bundle.classLoader = JalraLinDetailFragmentArgs::class.java.classLoader
            // A missing key throws inside the when. The elvis after the when turns a present key
            // holding null into IllegalArgumentException.
            val params: JalraLinDetailParams = when {
                bundle.containsKey("params") -> {
                    if (Parcelable::class.java.isAssignableFrom(JalraLinDetailParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(JalraLinDetailParams::class.java)
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        bundle["params"] as JalraLinDetailParams?
                    } else throw UnsupportedOperationException(
                        JalraLinDetailParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else -> throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return JalraLinDetailFragmentArgs(params)
        }
    }
}
