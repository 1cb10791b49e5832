/*
 * Hides the soft keyboard, through the sheet's container, as soon as a drag on the sheet begins,
 * so the keyboard does not stay open over a sheet being moved or dismissed.
 */
package app.theme

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.belmevo.commonui.extensions.hideKeyboard

/**
 * Прячем клавиатуру, когда шторку начинают тянуть
 */
class KeyboardHidingBottomSheetCallback(
    private val frameLayout: FrameLayout
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Only the start of a drag triggers this. Settling, expanding and hiding leave the
            // keyboard alone.
            BottomSheetBehavior.STATE_DRAGGING -> frameLayout.hideKeyboard()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // без реализации
    }
}
