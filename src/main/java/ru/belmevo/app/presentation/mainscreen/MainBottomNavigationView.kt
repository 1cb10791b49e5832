/*
 * Sets up a bottom navigation bar with rounded corners and a cutout in its top edge, and keeps a
 * sibling floating action button placed over that cutout and in step with navigation. As a
 * NavController listener it checks the menu item matching the new destination's parent graph, and
 * marks the button selected only when that item is the services graph. The button is looked up
 * again among the parent FrameLayout's children each time it is needed, so it must be a sibling in
 * a FrameLayout. Its bottom margin is recomputed on every layout pass.
 */
package ru.belmevo.app.presentation.mainscreen

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.theme.getColor
import app.ui.mainscreen.CutoutEdgeTreatment
import app.ui.mainscreen.ElevationCompatRunnable
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import kz.belmevo.android.app.R
import androidx.core.view.OneShotPreDrawListener
import ru.belmevo.commonui.extensions.setMargins

class MainBottomNavigationView(
    context: Context,
    attrs: AttributeSet?
) : BottomNavigationView(context, attrs, 0), NavController.OnDestinationChangedListener {

    init {
        val cornerSize = resources.getDimension(R.dimen.bottom_navigation_view_corner_size)
        // The cast requires the background to be a MaterialShapeDrawable; any other background
        // makes construction throw ClassCastException.
        with(background as MaterialShapeDrawable) {
            val builder = shapeAppearanceModel.toBuilder()
            builder.setAllCornerSizes(cornerSize)
            // The top edge gets a cutout sized from the services FAB size, the FAB margin and the
            // small corner size dimensions.
            builder.setTopEdge(CutoutEdgeTreatment(
                resources.getDimension(R.dimen.bottom_navigation_services_fab_size),
                resources.getDimension(R.dimen.bottom_navigation_fab_margin),
                resources.getDimension(R.dimen.bottom_navigation_small_corner_size)
            ))
            setShapeAppearanceModel(builder.build())
            // OneShotPreDrawListener runs the runnable once, just before this view's next draw,
            // then removes itself.
            OneShotPreDrawListener.add(
                this@MainBottomNavigationView,
                ElevationCompatRunnable(
                    this@MainBottomNavigationView,
                    this@MainBottomNavigationView,
                    this
                )
            )
            setShadowColor(context.getColor(R.color.sm_ui_dove_gray))
        }
        // A null tint list shows menu icons in their own colors instead of tinting them.
        itemIconTintList = null
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The menu is matched by destination.parent?.id, not by the destination's own id; if either is
        // null, nothing changes.
        val destinationId = destination.parent?.id ?: return
        val menuItem = menu.findItem(destinationId)
        if (menuItem != null) {
            menu.forEach { item ->
                if (item.itemId == destinationId) {
                    item.isChecked = true
                    // The button's selection changes only when some menu item matches; otherwise
                    // it keeps its previous state.
                    findFloatingActionButton()?.isSelected = item.itemId == R.id.services_graph
                }
            }
        }
    }

    fun findFloatingActionButton(): View? {
        // Returns null when the parent is not a FrameLayout; otherwise it returns the first child
        // that is either kind of FAB.
        if (parent !is FrameLayout) return null
        return (parent as FrameLayout).children
            .firstOrNull { view ->
                view is FloatingActionButton || view is ExtendedFloatingActionButton
            }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        findFloatingActionButton()?.apply {
            // Example: a 56 px FAB with an 8 px small corner gives 28 + 8 = 36. If this view is 56
            // px high with no bottom margin, the FAB's bottom margin becomes 56 - 36 + 0 = 20 px.
            val bottomMarginFab = (height / 2) +
                    resources.getDimensionPixelSize(R.dimen.bottom_navigation_small_corner_size)
            setMargins(
                bottom = (this@MainBottomNavigationView.height - bottomMarginFab) +
                        ((this@MainBottomNavigationView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            )
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

}
