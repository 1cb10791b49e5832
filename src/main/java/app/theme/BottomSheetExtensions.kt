/*
 * Sets up a bottom sheet dialog on show through BottomSheetConfigListener. The caller's width,
 * expand, drag and half-expand options are passed on, with hideable fixed to true and
 * fit-to-content fixed to false.
 */
package app.theme

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.configureBottomSheet(
        expandOnShow: Boolean = false,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        draggable: Boolean = true,
        isHalfAppearanceExpand: Boolean = false
) {
    val isHideable = true
    val isFitToContent = false

    setOnShowListener(
            BottomSheetConfigListener(width, isHideable, isFitToContent, expandOnShow, draggable, isHalfAppearanceExpand)
    )
}
