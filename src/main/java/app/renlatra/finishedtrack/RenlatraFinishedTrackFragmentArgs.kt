/*
 * Rebuilds the finished-track screen's single required argument, an AudioEpisode stored under
 * audioEpisode, from a navigation Bundle. fromBundle sets the class loader first, then rejects a
 * missing key, a type that is neither Parcelable nor Serializable, or a null value.
 */
package app.renlatra.finishedtrack

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.renlatra.data.model.AudioEpisode

data class RenlatraFinishedTrackFragmentArgs(
    val audioEpisode: AudioEpisode
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenlatraFinishedTrackFragmentArgs {
            // Gives the bundle a class loader that can resolve AudioEpisode before the stored
            // value is read back.
            bundle.setClassLoader(RenlatraFinishedTrackFragmentArgs::class.java.classLoader)
            val __audioEpisode: AudioEpisode?
            if (bundle.containsKey("audioEpisode")) {
                // The check runs against the class, not the stored value, so if AudioEpisode
                // implemented neither interface every call with the key present would throw.
                if (Parcelable::class.java.isAssignableFrom(AudioEpisode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AudioEpisode::class.java)
                ) {
                    __audioEpisode = bundle.get("audioEpisode") as AudioEpisode?
                } else {
                    throw UnsupportedOperationException(AudioEpisode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present but holding null is reported separately from a missing key, so the
                // two failures carry different messages.
                if (__audioEpisode == null) {
                    throw IllegalArgumentException("Argument \"audioEpisode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"audioEpisode\" is missing and does not have an android:defaultValue")
            }
            return RenlatraFinishedTrackFragmentArgs(__audioEpisode)
        }
    }
}
