/*
 * Navigation directions from the player to the finished-track screen. They carry the episode as
 * the single bundle argument under the key audioEpisode.
 */
package renlatra.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.renlatra.data.model.AudioEpisode

internal data class PlayerToFinishedTrackAction(val audioEpisode: AudioEpisode) : NavDirections {
    override val actionId: Int = R.id.action_renlatraPlayerFragment_to_renlatraFinishedTrackFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The bundle type is chosen by reflection on each read of arguments. Parcelable is
            // tried first, so a class implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AudioEpisode::class.java)) {
                result.putParcelable("audioEpisode", audioEpisode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AudioEpisode::class.java)) {
                result.putSerializable("audioEpisode", audioEpisode as Serializable?)
            } else {
                // If the episode class implements neither interface, reading the arguments throws,
                // so navigating with this action fails at that point.
                throw UnsupportedOperationException(AudioEpisode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionRenlatraPlayerFragmentToRenlatraFinishedTrackFragment(audioEpisode=" + audioEpisode + ")"
}
