/*
 * Holds a status bar controller and sends it a status/nav bar config derived from a progress
 * value. The color and scheme depend on which branch setFitsSystemWindows last took, as recorded
 * in fitsSystemWindowsFallback. Touches on the layout itself are always consumed. Calling
 * setStatusBarController applies the style once at progress 0, and later calls to
 * updateStatusBarStyle repaint it as progress changes.
 */
package browser.sheet

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import app.navigation8.SuperappBridges
import app.statusbar.StatusBarController
import app.superapp.access.StatusNavBarConfig
import app.util3.AppHelpers
import com.vk.core.util.Screen
import com.vk.superapp.browser.ui.slide.bottomsheet.SlideBottomSheetBehavior
import kotlin.math.pow
import to.BrowserMenuView

public class BrowserSheetLayout protected constructor() : LinearLayout(null) {

    private var statusBarController: StatusBarController? = null

    /**
     * Set only by setFitsSystemWindows. While it is true, updateStatusBarStyle computes a
     * progress-based color; otherwise it sends transparent.
     */
    public var fitsSystemWindowsFallback = false

    /**
     * Returning true keeps touches from falling through to views behind the layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // need to consume click event.
        return true
    }

    public val behavior: SlideBottomSheetBehavior<View>?
        get() = null

    public fun setDraggable(draggable: Boolean) {
        // draggable flag of the behavior
        behavior?.g = draggable
    }

    public fun setBottomSheet(view: View) {
        throw NullPointerException()
    }

    public fun setMenuView(view: BrowserMenuView) {
        throw NullPointerException()
    }

    public fun setStatusBarController(statusBarController: StatusBarController) {
        this.statusBarController = statusBarController
        this.updateStatusBarStyle(0f)
    }

    override fun setFitsSystemWindows(fitsSystemWindows: Boolean) {
        super.setFitsSystemWindows(fitsSystemWindows)

        // whether the view fits system windows
        if (ViewCompat.d_2.b(this)) {
            fitsSystemWindowsFallback = false
            // The listener hands back the insets unchanged, and the flags set below let content
            // draw under the status bar.
            ViewCompat.i_2.u(this) { _, insets ->
                insets
            }
            systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            fitsSystemWindowsFallback = true
            ViewCompat.i_2.u(this, null)
        }
    }

    public fun updateStatusBarStyle(progress: Float) {
        val controller = statusBarController ?: return
        val color = if (fitsSystemWindowsFallback) {
            // The square root makes the color ramp up early: progress 0.25 gives 0.5, so alpha
            // 127, and progress 1 gives 255, which is capped to 254.
            val alpha = (255 * progress.pow(0.5f).coerceAtMost(1f)).toInt().coerceAtMost(254)
            ColorUtils.h(0, alpha)
        } else {
            android.graphics.Color.TRANSPARENT
        }
        // Transparent always yields "light". Any other color yields "light" when its luminance is
        // under 0.75 and "dark" when it is brighter.
        val scheme = if (color != android.graphics.Color.TRANSPARENT) {
            if (color == android.graphics.Color.TRANSPARENT) SuperappBridges.superappUi.getDarkStatusBarScheme()
            else if (AppHelpers.luminance(color) < 0.75f) {
                "light"
            } else {
                "dark"
            }
        } else {
            "light"
        }
        controller.applyConfig(
            StatusNavBarConfig(
                scheme,
                color,
                null
            ),
            true
        )
    }

    private companion object {
        val DIM_COLOR = Color.parseColor("#AA000000")
        val CORNER_RADIUS = Screen.b(16)
    }
}
