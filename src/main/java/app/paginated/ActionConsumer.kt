/*
 * Runs one of three actions on the untyped target each time accept() is called, chosen by kind and
 * casting target to the type that action needs. Kind 0 clears state on the b object of a j_2
 * target and re-drives its handler, kind 1 hides the keyboard for a search view's input, and any
 * other kind passes the accepted value to a presenter's view.
 */
package app.paginated

import android.os.Looper
import android.os.Message
import keyboard.KeyboardUtils
import com.vk.internal.core.ui.search.BaseVkSearchView
import com.vk.lists.i_2
import com.vk.lists.j_2
import com.vk.superapp.browser.internal.ui.identity.fragments.VkIdentityEditContractCommon
import com.vk.superapp.api.dto.identity.WebIdentityCard
import function.ThrowingConsumer

class ActionConsumer(
    private val target: Any?,
    // Selects the action that accept() performs on the target.
    private val kind: Int,
) : ThrowingConsumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val helper = (target as j_2).b
                helper.l = false
                helper.k = null
                helper.m = false
                // When i is false, only b() runs after the three fields are cleared; the handler
                // is left alone.
                if (!helper.i) {
                    helper.b()
                } else {
                    helper.n = false
                    helper.m = false
                    val handler = helper.a
                    // Removing queued what=0 messages first leaves exactly one such message
                    // pending after the send.
                    handler.removeMessages(0)
                    handler.sendMessage(Message.obtain(handler, 0))
                    helper.b()
                    // The i_2 runnable is posted only when this runs off the main looper.
                    if (Looper.getMainLooper() != Looper.myLooper()) {
                        handler.post(i_2(helper))
                    }
                }
            }
            1 -> {
                val searchView = target as BaseVkSearchView
                val inputView = searchView.t
                KeyboardUtils.hideKeyboard(inputView)
                inputView.clearFocus()
            }
            else -> {
                val presenter = target as VkIdentityEditContractCommon.PresenterImpl
                // This branch covers every kind other than 0 and 1; t must be a WebIdentityCard,
                // or the cast throws ClassCastException.
                presenter.view.onCardSaved(t as WebIdentityCard)
            }
        }
    }
}
