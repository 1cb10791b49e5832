package streamplayer

import android.webkit.ValueCallback

/**
 * The result of the player's rewind script (streamerce.rewind); the stream screen reads the new position from the next
 * time poll, so the value itself is not used.
 */
class RewindCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) = Unit
}
