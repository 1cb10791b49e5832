/*
 * Action whose mode selects the step to run. The steps are: calling l0 and m0 with a presenter's o
 * and p minus one, ending a loading state on a password check or fast login view, reporting that
 * auth is complete, or resetting a list helper and sending its message again.
 */
package app.callbacks6

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.ui.checkaccess.PasswordCheckPresenter
import com.vk.auth.ui.fastlogin.VkFastLoginPresenter
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.auth.ui.fastlogin.VkJalsaVelHandler
import io.reactivex.rxjava3.functions.Action as ThrowingAction

class DispatchRunnable(
    private val target: Any,
    private val mode: Int
) : ThrowingAction {

    override fun run() {
        when (mode) {
            // Same effect as PresenterRunnable with decrementPages set to true.
            0 -> {
                (target as BaseAuthPresenter<*>).l0(target.o - 1)
                target.m0(target.p - 1)
            }
            1 -> {
                ((target as PasswordCheckPresenter).view as BasePasswordCheckFragment).continueBtn.setLoading(false)
            }
            2 -> {
                ((target as VkFastLoginPresenter).b as VkFastLoginView).setLoading(false)
            }
            3 -> {
                (target as VkJalsaVelHandler).view.onAuthCompleted()
            }
            else -> {
                val listHelper = (target as com.vk.lists.j_2).b
                listHelper.n = false
                listHelper.m = false
                val handler: Handler = listHelper.a
                // Removing first leaves a single what-0 message in the queue, so repeated runs
                // don't stack duplicates.
                handler.removeMessages(0)
                handler.sendMessage(Message.obtain(handler, 0))
                // b() runs at once on the calling thread; the post below runs i_2 later on the
                // handler's looper.
                listHelper.b()
                // Off the main thread the follow-up work is posted back to the handler
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    handler.post(com.vk.lists.i_2(listHelper))
                }
            }
        }
    }
}
