/*
 * RxJava Action that, when run, switches the fast-login presenter's view out of its loading state.
 */
package app.auth.fastlogin

import com.vk.auth.ui.fastlogin.VkFastLoginPresenter
import com.vk.auth.ui.fastlogin.VkFastLoginView
import io.reactivex.rxjava3.functions.Action

class HideLoadingRunnable(val presenter: VkFastLoginPresenter) : Action {

    override fun run() {
        presenter.view.setLoading(false)
    }
}
