/*
 * Rx Action whose kind picks what run does: 0 stops the offer presenter's view loading, any other
 * kind calls the progress holder.
 */
package auth3

import com.vk.auth.validation.fullscreen.offer.PhoneValidationOfferPresenter
import com.vk.superapp.core.ui.ProgressDialogHolder
import io.reactivex.rxjava3.functions.Action

class PresenterTask(
    private val target: Any?,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            // Nothing happens when the presenter has no view attached.
            0 -> (target as PhoneValidationOfferPresenter).view?.setLoading(false)
            else -> (target as ProgressDialogHolder).a()
        }
    }
}
