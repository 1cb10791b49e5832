/*
 * Extends the app bar scrolling behavior for a child whose height is MATCH_PARENT. The child is
 * first measured with no height limit, then given at least the height left under the expanded app
 * bar and at most the whole available height. The height the child leaves free becomes the minimum
 * height of the first app bar child marked exit-until-collapsed, so the app bar can only collapse
 * as far as the child's content needs room. The collapsed height is computed once and kept, and
 * appliedMaxHeight records the last value written, so the minimum height is changed only when that
 * value changes.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max
import kotlin.math.min
import androidx.core.view.ViewCompat

class ConstrainedScrollBehavior(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    /**
     * -1 means the collapsed height has not been computed yet; it is set on the first MATCH_PARENT
     * measure and never recomputed.
     */
    private var collapsedHeight = -1
    private var appliedMaxHeight: Int = 0

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // Only MATCH_PARENT children get the constrained measurement; every other height uses the
        // default scrolling behavior.
        return if (child.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        } else {
            val dependencies = parent.getDependencies(child)

            // Find the AppBarLayout dependency. If there isn't one, fall back to the default measuring
            val appBar = dependencies.firstNotNullOfOrNull { it as? AppBarLayout }
                ?: return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)

            ((appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)?.let { behavior ->
                if (behavior.topAndBottomOffset == 0) {
                    // Only an offset of exactly 0 is changed; any nonzero offset is kept as it is.
                    behavior.topAndBottomOffset = -1
                }
            }

            // Example: an app bar 200 px tall with a 144 px scroll range gives a collapsed height
            // of 56.
            if (collapsedHeight == -1) {
                // Calculate the collapsed height and store it for later use
                collapsedHeight = appBar.measuredHeight - appBar.totalScrollRange
            }

            // If the app bar fits system windows but the child does not, the child is switched
            // over and a new layout is requested. Returning true reports the child as handled
            // without measuring it in this pass.
            if (ViewCompat.getFitsSystemWindows(appBar) && !ViewCompat.getFitsSystemWindows(child)) {
                child.setFitsSystemWindows(true)
                // Checking again after the set confirms the flag took hold; if it did not, the
                // code falls through to normal measuring.
                if (ViewCompat.getFitsSystemWindows(child)) {
                    child.requestLayout()
                    return true
                }
            }

            var availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
            // A size of zero, as an unspecified spec gives, falls back to the parent's current
            // height.
            if (availableHeight == 0) {
                availableHeight = parent.height
            }

            // This is the space under a fully expanded app bar; it is negative if the app bar is
            // taller than the available height.
            val height: Int = availableHeight - appBar.measuredHeight
            // First measure the child to find its height. We'll then constrain its
            // height below
            parent.onMeasureChild(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), 0
            )

            val measuredHeight = child.measuredHeight
            // Clamps the content height between the space under the expanded app bar and the full
            // available height. With 1000 available and a 200 tall app bar, content of 500 becomes
            // 800 and content of 1200 becomes 1000.
            val newHeight = min(max(height, measuredHeight), availableHeight)
            val newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                newHeight,
                View.MeasureSpec.EXACTLY
            )

            // Only call measure again if the new height is different...
            if (newHeight != measuredHeight) {
                parent.onMeasureChild(
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    newHeightMeasureSpec, 0
                )
            }

            // The height the child leaves free, but never less than the collapsed height.
            // Continuing the example with a collapsed height of 56: a child of 800 gives 200, the
            // whole app bar, and a child of 1000 gives max(56, 0) = 56.
            val currentAppliedMaxHeight = max(collapsedHeight, availableHeight - newHeight)

            if (appliedMaxHeight != currentAppliedMaxHeight) {
                var collapsingView: View? = null
                // Walks the app bar children in order and stops at the first one without the
                // scroll flag, since children after it cannot scroll. The first scrolling child
                // with exit-until-collapsed is the one whose minimum height limits the collapse.
                for (i in 0 until appBar.childCount) {
                    val view = appBar.getChildAt(i)
                    val scrollFlags = (view.layoutParams as AppBarLayout.LayoutParams).scrollFlags
                    if ((scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
                        break
                    }
                    if ((scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                        collapsingView = view
                        break
                    }
                }

                // If no such child is found nothing changes, but the value is still recorded, so
                // the search is not repeated until the value changes.
                collapsingView?.minimumHeight = currentAppliedMaxHeight
                appliedMaxHeight = currentAppliedMaxHeight

                return true
            }

            return true
        }
    }
}
