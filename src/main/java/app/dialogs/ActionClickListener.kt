/*
 * Runs dialog button clicks by kind: 0 invokes target as a callback; any other kind treats target
 * as a VkIdentityEditView and notifies its listener.
 */
package app.dialogs

import android.content.DialogInterface
import com.vk.superapp.browser.internal.ui.identity.fragments.VkIdentityEditView

class ActionClickListener(
    val target: Any,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // Kind and target type must agree, or this cast throws ClassCastException on
                // click.
                val onConfirmAction = target as () -> Unit
                onConfirmAction.invoke()
            }
            else -> {
                val view = target as VkIdentityEditView
                val listener = view.b
                listener.onCardChanged(
                    view.u?.b(
                        view.s,
                        view.type
                    )
                )
            }
        }
    }
}
