/*
 * Navigation action that reopens the stream screen. It packs the streamId, an optional Stream and
 * a start time into a fresh Bundle on every read of arguments.
 */
package stream2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.belmevo.stream.data.model.Stream
import java.io.Serializable
import kz.belmevo.android.app.R

data class ActionStreamFragmentToStreamFragment(
    private val streamId: Long,
    private val stream: Stream? = null,
    private val currentTime: String = "0"
) : NavDirections {

    override val actionId = R.id.action_streamFragment_to_streamFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("streamId", this.streamId)
            // Stream is written as Parcelable when it implements that interface, otherwise as
            // Serializable; a null stream is still stored under the "stream" key.
            if (Parcelable::class.java.isAssignableFrom(Stream::class.java)) {
                result.putParcelable("stream", this.stream as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Stream::class.java)) {
                result.putSerializable("stream", this.stream as Serializable?)
            }
            // The time is a string of seconds, e.g. "95", and defaults to "0", matching the
            // default in StreamFragmentArgs.
            result.putString("currentTime", this.currentTime)
            return result
        }

}
