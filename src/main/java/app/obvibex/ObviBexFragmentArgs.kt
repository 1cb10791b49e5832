/*
 * Rebuilds the fragment's navigation arguments from a Bundle whose "params" entry is mandatory.
 * fromBundle checks the key, confirms the params type can be stored in a Bundle, reads and casts
 * the entry, and wraps it; every failure throws rather than falling back to a default.
 */
package app.obvibex

import android.os.Bundle
import android.os.Parcelable
import app.adapters.DrmHelpers
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.presentation.obvibex.ObviBexParams

/**
 * Аргументы фрагмента [ObviBexFragment]
 */
data class ObviBexFragmentArgs(val params: ObviBexParams) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ObviBexFragmentArgs {

            if (!DrmHelpers.hasBundleKey(
                    bundle = bundle,
                    name = "bundle",
                    argsClass = ObviBexFragmentArgs::class.java,
                    key = "params"
                )
            ) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }

            // Both branches read with the same cast, so these flags only reject a params type that
            // is neither Parcelable nor Serializable.
            val canParcelable = Parcelable::class.java.isAssignableFrom(ObviBexParams::class.java)
            val canSerializable = Serializable::class.java.isAssignableFrom(ObviBexParams::class.java)

            // A key that is present but holds null reaches the elvis and throws.
            val paramsObject = when {
                canParcelable -> {
                    bundle["params"] as ObviBexParams?
                }
                canSerializable -> {
                    bundle["params"] as ObviBexParams?
                }
                else -> throw UnsupportedOperationException("${ObviBexParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")

            return ObviBexFragmentArgs(paramsObject)
        }
    }
}
