/*
 * Runnable that reads Stat.a inside a try. Any Throwable is logged as an error under the tag Stat
 * instead of propagating.
 */
package stats

import android.util.Log
import com.vk.stat.Stat

class StatSendTask(private val stat: Stat, private val isRetry: Boolean, private val isSilent: Boolean) : Runnable {
    override fun run() {
        try {
            Stat.a
        } catch (th: Throwable) {
            Log.e("Stat", "Send events error=" + th)
        }
    }
}
