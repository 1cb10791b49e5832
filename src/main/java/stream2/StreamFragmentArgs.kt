/*
 * Rebuilds the stream screen's arguments from a Bundle, mirroring
 * ActionStreamFragmentToStreamFragment.arguments. Only streamId is required. A missing stream
 * becomes null and a missing currentTime becomes "0", but a currentTime key holding null is
 * rejected.
 */
package stream2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.stream.data.model.Stream
import java.io.Serializable

data class StreamFragmentArgs(
    val streamId: Long,
    val stream: Stream? = null,
    val currentTime: String = "0"
) : NavArgs {
    companion object {

        /*
       * @throws IllegalArgumentException
       */
        @JvmStatic
        fun fromBundle(bundle: Bundle): StreamFragmentArgs {
            // This is set first so the Stream value is rebuilt with this class's class loader.
            bundle.classLoader = StreamFragmentArgs::class.java.classLoader
            val __streamId : Long
            if (bundle.containsKey("streamId")) {
                // getLong would return 0 for an absent key, so the containsKey check is what turns
                // a missing id into an error.
                __streamId = bundle.getLong("streamId")
            } else {
                throw IllegalArgumentException("Required argument \"streamId\" is missing and does not have an android:defaultValue")
            }
            val __stream : Stream?
            if (bundle.containsKey("stream")) {
                if (Parcelable::class.java.isAssignableFrom(Stream::class.java) ||
                        Serializable::class.java.isAssignableFrom(Stream::class.java)) {
                    // A present key may hold null, which is accepted because stream is nullable.
                    __stream = bundle.get("stream") as Stream?
                } else {
                    throw UnsupportedOperationException(Stream::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __stream = null
            }
            val __currentTime : String?
            if (bundle.containsKey("currentTime")) {
                __currentTime = bundle.getString("currentTime")
                // Unlike stream, currentTime may be absent but must not be null when its key
                // exists.
                if (__currentTime == null) {
                    throw IllegalArgumentException("Argument \"currentTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                __currentTime = "0"
            }
            return StreamFragmentArgs(__streamId, __stream, __currentTime)
        }
    }
}
