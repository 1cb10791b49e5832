package app.theme

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Applies configureBottomSheet's settings to the sheet once the dialog shows: its width, whether it
 * can be hidden or dragged, whether it fits its content, and whether it opens expanded.
 */
class BottomSheetConfigListener(
    private val width: Int,
    private val isHideable: Boolean,
    private val isFitToContent: Boolean,
    private val expandOnShow: Boolean,
    private val draggable: Boolean = true,
    private val isHalfAppearanceExpand: Boolean = false
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.layoutParams = sheet.layoutParams?.apply { width = this@BottomSheetConfigListener.width }
        BottomSheetBehavior.from(sheet).apply {
            isHideable = this@BottomSheetConfigListener.isHideable
            isFitToContents = isFitToContent
            isDraggable = draggable
            if (expandOnShow) state = BottomSheetBehavior.STATE_EXPANDED
            // Opens half way up: the sheet does not fit its content, so it has a half-expanded state.
            if (isHalfAppearanceExpand) state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }
}
