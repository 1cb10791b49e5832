package app.snackbar.ui

import com.vk.superapp.core.utils.ThreadUtils

/**
 * Both branches run action on the thread calling run; kind 0 skips the ThreadUtils read.
 */
public class DispatchRunnable(private val kind: Int, private val action: () -> Unit) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                action()
            }
            else -> {
                // ThreadUtils is touched before the action runs; the value is not used
                val lazyValue = ThreadUtils.a
                action()
            }
        }
    }
}
