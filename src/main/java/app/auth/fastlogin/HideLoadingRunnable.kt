package app.auth.fastlogin

import com.vk.auth.ui.fastlogin.VkFastLoginPresenter
import com.vk.auth.ui.fastlogin.VkFastLoginView
import io.reactivex.rxjava3.functions.Action

/**
 * Adapts the presenter to the Action interface.
 */
class HideLoadingRunnable(val presenter: VkFastLoginPresenter) : Action {

    /**
     * Throws ClassCastException if presenter.b is not a VkFastLoginView.
     */
    override fun run() {
        (presenter.b as VkFastLoginView).r(false)
    }
}
