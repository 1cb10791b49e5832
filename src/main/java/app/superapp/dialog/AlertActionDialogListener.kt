/*
 * On a click, calls the callback's a with the action and then closes the dialog.
 */
package app.superapp.dialog

import android.content.DialogInterface
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.bridges.dto.VkAlertData
import kotlin.jvm.internal.Ref

class AlertActionDialogListener(
	private val callback: SuperappUiRouterBridge.d_2,
	private val action: VkAlertData.a_2,
	private val actionButtonClicked: Ref.BooleanRef
) : DialogInterface.OnClickListener {
	override fun onClick(di: DialogInterface, i: Int) {
		callback.a(action)
		// The flag is marked before closing, so the shared-flag dismiss listener does not also
		// call onDismiss.
		actionButtonClicked.element = true
		di.dismiss()
	}
}
