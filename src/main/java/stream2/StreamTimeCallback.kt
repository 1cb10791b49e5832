/*
 * WebView callback that stores a JavaScript result as the fragment's playback position.
 */
package stream2

import android.webkit.ValueCallback
import ru.belmevo.stream.presentation.stream.StreamFragment

class StreamTimeCallback(
    private val fragment: StreamFragment
) : ValueCallback<String> {

    override fun onReceiveValue(value: String) {
        try {
            // A value that is not an integer, such as "12.5", is ignored and the previous position
            // stays.
            fragment.playbackPosition = value.toInt()
        } catch (e: NumberFormatException) {}
    }
}
