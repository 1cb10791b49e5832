/*
 * Passes key events on to bottomSheet.D, except a Back key-down, which returns false so the dialog
 * handles Back itself; a null D also returns false.
 */
package action.wrapper

import android.content.DialogInterface
import android.view.KeyEvent
import com.vk.core.ui.bottomsheet.ModalBottomSheet

class ModalBottomSheetKeyListener(
    val bottomSheet: ModalBottomSheet
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            false
        } else bottomSheet.D?.onKey(dialog, keyCode, event) ?: false
    }
}
