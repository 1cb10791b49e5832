/*
 * Calls the callback's onDismiss only when no action listener has set the shared flag, so a button
 * press is not reported twice.
 */
package app.superapp.dialog

import android.content.DialogInterface
import com.vk.superapp.bridges.SuperappUiRouterBridge
import kotlin.jvm.internal.Ref

class AlertDismissListener(
	private val actionButtonClicked: Ref.BooleanRef,
	private val callback: SuperappUiRouterBridge.d_2,
) : DialogInterface.OnDismissListener {
	override fun onDismiss(di: DialogInterface) {
		if (!actionButtonClicked.element) {
			callback.onDismiss()
		}
	}
}
