/*
 * Runs one of three deferred actions chosen by kind, so a single RxJava Action class can carry
 * different targets.
 */
package app.auth3

import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.commands.VkUiKeepScreenOnCommand
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter
import io.reactivex.rxjava3.functions.Action

class PresenterRunnable(
    val target: Any?,
    val kind: Int
) : Action {

    // kind 0 wraps a plain function, 1 the keep-screen-on command, any other kind the presenter
    override fun run() {
        when (kind) {
            // The target's type must match kind, because a mismatch throws ClassCastException here
            // or in the branches below.
            0 -> (target as () -> Unit).invoke()
            1 -> {
                val command = target as VkUiKeepScreenOnCommand
                val activity = command.fragment.activity
                // If the fragment has no activity, the keep-screen-on flag is left as it is.
                if (activity != null) {
                    Screen.setKeepScreenOn(activity, false)
                }
            }
            else -> {
                val presenter = target as VkUiPresenter
                // If any of the three flags is set, the elapsed delay is dropped without notifying
                // the view.
                if (!presenter.handled && !presenter.isUpdating && !presenter.isFinished) {
                    presenter.view.onDelayElapsed()
                }
            }
        }
    }
}
