/*
 * Runs a deferred RxJava Action chosen by kind. It either invokes a stored function or hides the
 * loading state on the verification presenter's view.
 */
package app.auth3

import com.vk.superapp.verification.account.VkVerificationAccountFragment
import com.vk.superapp.verification.account.VkVerificationBasePresenter
import io.reactivex.rxjava3.functions.Action

class VerificationAccountRunnable(
    val target: Any?,
    val kind: Int
) : Action {

    // kind 0 wraps a plain function, any other kind wraps the verification presenter
    override fun run() {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            else -> {
                val view = (target as VkVerificationBasePresenter).view
                // A null view means nothing is hidden. A non-null view that is not
                // VkVerificationAccountFragment throws ClassCastException.
                if (view != null) {
                    (view as VkVerificationAccountFragment).hideLoading()
                }
            }
        }
    }
}
