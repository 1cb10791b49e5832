/*
 * Forwards every dismissal of the dialog to the callback's onDismiss, with no flag check.
 */
package app.superapp.dialog

import android.content.DialogInterface
import com.vk.superapp.bridges.SuperappUiRouterBridge

class RequestDialogDismissListener(callback: SuperappUiRouterBridge.e_2) : DialogInterface.OnDismissListener {
    private val callback: SuperappUiRouterBridge.e_2 = callback

    override fun onDismiss(di: DialogInterface) {
        callback.onDismiss()
    }
}
