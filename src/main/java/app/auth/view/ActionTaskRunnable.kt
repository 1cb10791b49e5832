/*
 * Rx Action that branches on kind: 0 hides the ask-password button loader, any value other than 0
 * or 1 calls a() on a ProgressDialogHolder, and 1 resets state on the target's b holder.
 */
package app.auth.view

import android.os.Message
import com.vk.auth.ui.password.askpassword.VkAskPasswordPresenter
import com.vk.superapp.core.ui.ProgressDialogHolder
import io.reactivex.rxjava3.functions.Action

internal class ActionTaskRunnable(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as VkAskPasswordPresenter).view.hideButtonLoading()
            1 -> {
                // Kind 1 clears flags n and m on b, replaces any queued what-0 message on its
                // handler a with one new message, then calls b().
                val paginator = (target as com.vk.lists.j_2).b
                paginator.n = false
                paginator.m = false
                val handler = paginator.a
                // Pending what-0 messages are dropped before sending, so repeated runs do not
                // stack copies in the queue.
                handler.removeMessages(0)
                val obtain = Message.obtain(handler, 0)
                handler.sendMessage(obtain)
                paginator.b()
            }
            else -> (target as ProgressDialogHolder).a()
        }
    }
}
