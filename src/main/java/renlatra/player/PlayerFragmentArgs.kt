/*
 * Holds the player screen's navigation arguments and rebuilds them from a Bundle. The track id is
 * required and must not be null, and the playback flag has a default.
 */
package renlatra.player

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class PlayerFragmentArgs(
    val trackId: String,
    val shouldStartPlayback: Boolean,
) : NavArgs {
    override fun toString(): String =
        "RenlatraPlayerFragmentArgs(trackId=" + trackId + ", shouldStartPlayback=" + shouldStartPlayback + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            // Setting the class loader before any read lets the bundle unpack classes from this
            // module.
            bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
            if (bundle.containsKey("trackId")) {
                val trackId = bundle.getString("trackId")
                requireNotNull(trackId) { "Argument \"trackId\" is marked as non-null but was passed a null value." }
                // A missing key means true, while a stored false is kept, so a caller can turn off
                // auto-start explicitly.
                val shouldStartPlayback = if (bundle.containsKey("shouldStartPlayback")) bundle.getBoolean("shouldStartPlayback") else true
                return PlayerFragmentArgs(trackId, shouldStartPlayback)
            } else {
                // A bundle without trackId is rejected even when shouldStartPlayback is present.
                throw IllegalArgumentException("Required argument \"trackId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
