/*
 * Estimates what fraction of a view is visible inside its scrolling parent and above the screen
 * bottom. The result is a height fraction times a width fraction. Both come from comparing the
 * rectangles that visibleRect returns for the parent and the view.
 */
package app.injection.ui

import android.view.View
import android.view.ViewGroup
import app.analytics6.ViewRatioProvider
import kotlin.math.max
import kotlin.math.min
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper
import ru.belmevo.commonui.extensions.visibleRect

class ViewVisibilityCalculator(
    private val screenResolutionHelper: ScreenResolutionHelper
) : ViewRatioProvider {

    /**
     * Возвращает значение от 0 до 1, где:
     *  0 - занимает 0% видимой области
     *  1 - занимает 100% видимой области
     */
    override fun getVisibleFraction(
        scrollParentView: ViewGroup,
        view: View,
        offsetTop: Int,
        offsetBottom: Int
    ): Float {
        val parentRect = scrollParentView.visibleRect
        val childRect = view.visibleRect
        val screenBottom = screenResolutionHelper.getScreenRect().bottom
        // The lower visible edge is whichever is higher on screen: the parent's bottom or the
        // screen bottom minus offsetBottom.
        val visibleBottom = min(parentRect.bottom, screenBottom - offsetBottom)

        // For example, with a top of 100, a bottom of 300, a height of 200 and a visibleBottom of
        // 250, the result is min(300, 250) - 100 = 150, so 0.75.
        val heightCovered = when {
            // An offsetTop of -1 turns this check off; otherwise a view whose top lies above
            // offsetTop counts as fully hidden.
            offsetTop != -1 && offsetTop > childRect.top -> 0
            childRect.top + offsetBottom > screenBottom -> 0
            parentRect.top > childRect.bottom || visibleBottom <= childRect.top -> 0
            // bottom скрыт
            visibleBottom > childRect.top -> max(
                min(childRect.bottom, visibleBottom) - childRect.top,
                0
            )
            // top скрыт
            view.top < 0 -> view.top + view.height
            // элемент целиком во viewport
            else -> view.height
        }.toFloat() / view.height

        val fullWidth = view.width
        // For example, with a parent right of 1080, a view left of 900, a view right of 1200 and a
        // width of 300, the result is 180 / 300 = 0.6.
        val coveredWidth = view.visibleRect.let {
            when {
                it.right >= parentRect.right -> {
                    // right скрыт
                    max(parentRect.right - it.left, 0)
                }
                it.left <= parentRect.left -> {
                    // left скрыт
                    max(it.right - it.left, 0)
                }
                else -> fullWidth
            }
        }.toFloat() / fullWidth

        // A zero height or width makes the float division give NaN or infinity.
        return heightCovered * coveredWidth
    }
}
