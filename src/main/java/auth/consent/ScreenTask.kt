/*
 * Runs as an RxJava Action that does one of two unrelated jobs chosen by kind, casting target to
 * the type that job needs. A target of the wrong type for its kind fails with ClassCastException
 * only when run is called, not when the task is built.
 */
package auth.consent

import android.view.View
import com.vk.auth.ui.consent.VkConsentScreenPresenter
import com.vk.auth.ui.consent.VkConsentView
import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.commands.VkUiKeepScreenOnCommand
import io.reactivex.rxjava3.functions.Action

/**
 * Kind 0 switches the consent view to its loading state; any other kind
 * turns off keep-screen-on for the command's activity.
 */
internal class ScreenTask(
    private val target: Any,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = target as VkConsentScreenPresenter
                val view = presenter.a as VkConsentView
                view.b.visibility = View.VISIBLE
                view.a.visibility = View.GONE
                view.i.visibility = View.GONE
            }
            else -> {
                val command = target as VkUiKeepScreenOnCommand
                val activity = command.fragment.activity
                // The fragment may no longer be attached to an activity when the action runs; in
                // that case activity is null and nothing is changed.
                if (activity != null) {
                    Screen.setKeepScreenOn(activity, false)
                }
            }
        }
    }
}
