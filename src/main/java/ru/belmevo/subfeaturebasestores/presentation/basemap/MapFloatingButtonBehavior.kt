/*
 * Keeps a floating map button above the bottom sheet view in a CoordinatorLayout and moves it each
 * time that sheet changes.
 */
package ru.belmevo.subfeaturebasestores.presentation.basemap

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.math.min
import kz.belmevo.android.app.R

internal class MapFloatingButtonBehavior(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private val marginBottom = context.resources.getDimension(R.dimen.map_fab_margin_bottom)
    var bottomOffset = 0

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return (dependency.id == R.id.frameLayoutBottomSheet)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency.y < parent.height - dependency.measuredHeight) {
            // Если боттом шит не полностью закрыт
            val y = parent.height - dependency.measuredHeight - (child.height + marginBottom)
            // For example, with a parent of 1000, a sheet 300 high, a button of 56 and a margin of
            // 16, y = min(928 - bottomOffset, 628), so the button stays at 628 however far the
            // sheet rises.
            child.y = min(parent.height - (marginBottom + child.height + bottomOffset), y)
        } else {
            // Иначе кнопка следует за верхним краем боттом шита
            val y = dependency.y - (child.height + marginBottom)
            // The min keeps the button at least marginBottom plus bottomOffset above the parent's
            // bottom. With the sheet at y 800, the button sits at 728.
            child.y = min(parent.height - (marginBottom + child.height + bottomOffset), y)
        }

        return false
    }
}
