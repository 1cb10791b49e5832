/*
 * Lays out items in a single horizontal row that never scrolls. Each item's layout params get an
 * equal share of the manager's padded size along the orientation. Every path that creates
 * RecyclerView.LayoutParams runs the result through spreadItemSize. This applies whether an item
 * has no params, has XML attributes or has params of another type.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import units.toDp

class DefaultWidthSpreaderLayoutManager : LinearLayoutManager(null, RecyclerView.HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().also {
            it.spreadItemSize()
        }
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs).also {
            it.spreadItemSize()
        }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).also {
            it.spreadItemSize()
        }
    }

    /**
     * Both scroll checks return false, so the row never scrolls. Items wider than the share are
     * not reachable by dragging.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    // Splits the free space of the layout evenly between all items along the orientation.
    fun RecyclerView.LayoutParams.spreadItemSize() {
        // Example: a width of 1080, 24 of padding on each side and 4 items give (1080 - 48) / 4 =
        // 258.0 before toDp. The division is done in Double, so the share is not truncated to an
        // integer first.
        if (orientation == RecyclerView.HORIZONTAL) {
            width =
                ((this@DefaultWidthSpreaderLayoutManager.width - paddingRight - paddingLeft) / itemCount.toDouble())
                    .toDp()
        } else if (orientation == RecyclerView.VERTICAL) {
            height = ((this@DefaultWidthSpreaderLayoutManager.height - paddingBottom - paddingTop) / itemCount.toDouble())
                .toDp()
        }
    }

}
