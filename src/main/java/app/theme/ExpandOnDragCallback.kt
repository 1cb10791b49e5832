/*
 * A bottom sheet callback that sets the state to expanded as soon as the user starts dragging, so
 * grabbing the sheet snaps it to full height.
 */
package app.theme

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Схватили за шторку — значит надо отобразить целиком
 */
class ExpandOnDragCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // The state is set from inside the state callback, so the behaviour reports a further
            // change, to expanded, which this check ignores.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // без реализации
    }
}
