/*
 * Calls l0 with the presenter's o minus one and, only if decrementPages is true, also calls m0
 * with p minus one.
 */
package app.callbacks6

import com.vk.auth.base.BaseAuthPresenter
import io.reactivex.rxjava3.functions.Action as ThrowingAction

class PresenterRunnable(
    private val presenter: BaseAuthPresenter<*>,
    private val decrementPages: Boolean
) : ThrowingAction {

    override fun run() {
        presenter.l0(presenter.o - 1)
        if (decrementPages) presenter.m0(presenter.p - 1)
    }
}
