/*
 * Serves as one touch listener for several screens, casting target according to kind. Kind 0 feeds
 * the amplitude view's gesture detector, 1 watches horizontal drags on a web view, 2 dismisses a
 * popup, 3 hides the keyboard, 4 toggles graph columns on release, and any other kind reshapes a
 * screenshot dialog. Kinds 1, 2 and 3 never consume the event, and all others always do. The
 * target's class must match kind, or the cast throws.
 */
package app.listeners

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.hideKeyboard
import dimens.DpConverter
import f2.a0_2
import f2.a_2
import f2.b0_2
import f2.d_2
import kotlin.math.abs
import ru.belmevo.renlatra.presentation.views.DynamicAudioAmplitudeView
import ru.belmevo.catalog.presentation.views.NestedScrollWebView
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment
import ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment
import ru.belmevo.tracker.presentation.view.StatisticGraphView
import units.px
import xyz.dramenia.TakeScreenshotDialog

class TouchDispatchListener(
    val target: Any,
    val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        return when (kind) {
            // let { return true } leaves onTouch at once, so the detector's own answer is dropped.
            0 -> (target as DynamicAudioAmplitudeView).gestureDetector.onTouchEvent(motionEvent).let { return true }
            1 -> (target as NestedScrollWebView).handleTouch(view, motionEvent)
            // Returning false lets the view's own touch handling run after the popup is dismissed.
            2 -> (target as NotInstallmentProductsFragment).dismissPopup().let { return false }
            3 -> hideKeyboard(target as SelectOrderCancelReasonFragment).let { return false }
            4 -> (target as StatisticGraphView).handleTouch(motionEvent)
            else -> (target as TakeScreenshotDialog).handleTouch(view)
        }
    }

    /**
     * lastScrollY holds the last raw X. A move of more than 10 px from it, or any move while
     * atEdge is set, latches atEdge and calls updateParentInterception; up, cancel or a second
     * pointer clears the latch and calls it again. The reference follows every move: after a down
     * at 100, a move to 105 only updates it, and a next move to 116 differs by 11 and latches.
     */
    private fun NestedScrollWebView.handleTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastScrollY = motionEvent.rawX
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(motionEvent.rawX - lastScrollY) > 10f || atEdge) {
                    atEdge = true
                    lastScrollY = motionEvent.rawX
                    updateParentInterception()
                } else {
                    lastScrollY = motionEvent.rawX
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_DOWN,
            -> {
                atEdge = false
                updateParentInterception()
            }

            else -> view!!.performClick()
        }
        return false
    }

    /**
     * On release the touch X, kept in graphScale, is matched against columns with a positive
     * value, each widened by half columnWidth on both sides: px bounds 100 and 140 with width 20
     * accept X from 90 to 150. A hit toggles that column and reports it through onSelectColumn,
     * and an X of exactly 0 matches nothing.
     */
    private fun StatisticGraphView.handleTouch(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            graphScale = motionEvent.x
            if (graphScale != 0f) {
                columnEntries.forEach { entry ->
                    if (entry.key.value > 0L) {
                        if (
                            entry.value.startX.px - columnWidth / 2 <= graphScale &&
                            graphScale <= entry.value.endX.px + columnWidth / 2
                        ) {
                            entry.key.selected = !entry.key.selected
                            selectedColumn = if (entry.key.selected) entry.key else null
                            hasSelection = entry.key.selected
                            onSelectColumn(selectedColumn)

                            if (entry.key.selected) {
                                // Only one column stays selected at a time
                                columnEntries
                                    .filterNot { inside -> inside.key == entry.key }
                                    .map { inside -> inside.key.selected = false }
                                invalidate()
                            }
                            invalidate()
                            // Returning here toggles at most one column per release, even where
                            // widened ranges overlap.
                            return true
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Clicks the view, sets dismissOnOutsideTouch and passes the root layout with the object from
     * a_2 to a0_2.a, then re-anchors the background card, rounds it to 35 dp and hides the hint
     * and pointer icons.
     */
    private fun TakeScreenshotDialog.handleTouch(view: View?): Boolean {
        view?.performClick()
        dismissOnOutsideTouch = true
        val transition: b0_2 = a_2()
        transition.N(0)
        transition.K(d_2())
        val binding = takeScreenshotDialogBinding
        a0_2.a(binding.uxFormTakeScreenshotRootLayout, transition)
        val background = binding.uxFormTakeScreenshotBackground
        // Attach the background card to the anchor view on all sides
        background.layoutParams = (background.layoutParams as ConstraintLayout.LayoutParams).apply {
            i = binding.uxFormTakeScreenshotAnchorView.id
            l = binding.uxFormTakeScreenshotAnchorView.id
            t = binding.uxFormTakeScreenshotAnchorView.id
            v = binding.uxFormTakeScreenshotAnchorView.id
        }
        background.radius =
            DpConverter.dpToPx(35f).toFloat()
        binding.uxFormTakeScreenshotHinttextView.visibility = View.INVISIBLE
        binding.uxFormTakeScreenshotPointerHandIcon.visibility = View.INVISIBLE
        binding.uxFormTakeScreenshotPointerIcon.visibility = View.INVISIBLE
        return true
    }
}
