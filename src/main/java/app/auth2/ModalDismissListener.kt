/*
 * On dismissal, removes the sheet held in a shared reference from the disposable's dialogs, unless
 * that reference is empty or i equals 1.
 */
package app.auth2

import android.content.DialogInterface
import com.vk.auth.validation.VkPhoneValidationManager
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import kotlin.jvm.internal.Ref

class ModalDismissListener(
    private val modalBottomSheetRef: Ref.ObjectRef<ModalBottomSheet?>,
    private val disposable: VkPhoneValidationManager.VkPhoneValidationDisposableImpl
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // The reference is read at dismiss time, so it can be filled after this listener is built.
        val modalBottomSheet = modalBottomSheetRef.element
        if (modalBottomSheet != null && disposable.i != 1) {
            disposable.dialogs.remove(modalBottomSheet)
        }
    }
}
