package stickyheaders

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.stickyheader.StickyHeaderViewProvider
import ui.stickyheaders.LinearStickyInfoProvider

/**
 * Draws each group's header of [adapter] above the group's first row, and keeps the header of the group at the top
 * pinned there until the next group's header pushes it up.
 */
class StickyDecorator<VH : RecyclerView.ViewHolder>(private val adapter: ItemAdapter<VH>) : RecyclerView.ItemDecoration() {

    /** The header views, built once per header id (StickyHeaderViewProvider). */
    private val headers = StickyHeaderViewProvider(adapter, LinearStickyInfoProvider())

    private fun startsGroup(position: Int) =
        position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)

    private fun header(parent: RecyclerView, position: Int): View = headers.getHeaderView(parent, position)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).measuredHeight
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val children = (0 until parent.childCount).map { parent.getChildAt(it) }
            .filter { parent.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
        children.forEachIndexed { index, child ->
            val position = parent.getChildAdapterPosition(child)
            if (index != 0 && !startsGroup(position)) return@forEachIndexed
            val header = header(parent, position)
            var top = child.top - header.measuredHeight
            if (index == 0) {
                // The top group's header stays pinned, pushed up by the next group's header when it arrives.
                top = maxOf(top, parent.paddingTop)
                children.drop(1).firstOrNull { startsGroup(parent.getChildAdapterPosition(it)) }?.let { next ->
                    val nextTop = next.top - header(parent, parent.getChildAdapterPosition(next)).measuredHeight
                    top = minOf(top, nextTop - header.measuredHeight)
                }
            }
            canvas.save()
            canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()
        }
    }
}
