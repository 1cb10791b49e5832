/*
 * Rx Action that picks its work from kind: 0 hides the ask-password button loader, 1 turns off
 * loading on the phone-offer view (skipped if the view is null), 2 invokes target as a function,
 * and any other value calls a() on a ProgressDialogHolder.
 */
package app.auth.view

import com.vk.auth.ui.password.askpassword.VkAskPasswordPresenter
import com.vk.auth.validation.fullscreen.offer.PhoneValidationOfferPresenter
import com.vk.superapp.core.ui.ProgressDialogHolder
import io.reactivex.rxjava3.functions.Action

/**
 * target must have the type that kind selects, or the cast in run() throws ClassCastException.
 */
internal class ActionRunnable(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as VkAskPasswordPresenter).view.hideButtonLoading()
            1 -> (target as PhoneValidationOfferPresenter).view?.setLoading(false)
            2 -> (target as Function0<*>).invoke()
            else -> (target as ProgressDialogHolder).a()
        }
    }
}
