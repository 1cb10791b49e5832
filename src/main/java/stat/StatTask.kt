package stat

import android.util.Log

/**
 * Runs the sender once with isOneShot true and no delay. Any Throwable is caught and logged as a
 * warning under the "Stat" tag, so run never throws.
 */
class StatTask(
    sender: (isOneShot: Boolean) -> Unit,
) : BaseStatTask(
    isOneShot = true,
    delayMillis = 0,
    sender = sender,
) {

    override fun run() {
        try {
            sender(isOneShot)
        } catch (e: Throwable) {
            Log.w("Stat", e)
        }
    }

}
