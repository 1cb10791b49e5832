/*
 * Holds the arguments for one navigation action from the streams screen to a single stream screen
 * and packs them into a Bundle each time arguments is read. The stream ID, the stream and the
 * current-time string go under fixed keys. equals, hashCode and toString all use those same three
 * values, so two actions with equal arguments compare equal.
 */
package app.di.providers3

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.stream.data.model.Stream

class ActionStreamsFragmentToStreamFragment(
    val streamId: Long,
    val stream: Stream?,
    val currentTime: String,
) : NavDirections {

    override val actionId: Int = R.id.action_streamsFragment_to_streamFragment

    override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putLong("streamId", this.streamId)
        // Parcelable is checked before Serializable, so a Stream that is both is stored as a
        // Parcelable. If it is neither, no "stream" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Stream::class.java)) {
            result.putParcelable("stream", stream as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Stream::class.java)) {
            result.putSerializable("stream", stream as? Serializable)
        }
        result.putString("currentTime", this.currentTime)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionStreamsFragmentToStreamFragment) return false
        if (this.streamId != other.streamId) return false
        if (this.stream != other.stream) return false
        if (this.currentTime != other.currentTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = streamId.hashCode()
        result = 31 * result + stream.hashCode()
        result = 31 * result + currentTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStreamsFragmentToStreamFragment(streamId=$streamId, stream=$stream, currentTime=$currentTime)"
    }
}
