/*
 * Extension helpers that configure RecyclerView decorations and animations. Spacing and section
 * sizes come from dimension resources and are converted to pixels before the decoration is built.
 * Each add call attaches one more decoration, so calling it twice stacks the spacing.
 */
package app.theme

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.slider.GridSpacingItemDecoration
import app.slider.ListDividerDecoration
import app.slider.SectionAdapterListener
import app.slider.SectionDecoration
import kz.belmevo.android.app.R

/**
 * With the default eight-padding dimen, the grid spacing is resolved once in pixels and shared by
 * all spans.
 */
fun RecyclerView.addSpacingDecoration(
    spanCount: Int,
    spacingResId: Int = R.dimen.sm_ui_padding_8,
    skipEdge: Boolean = false,
    includeEdge: Boolean = true
) {
    val spacing = context.resources.getDimensionPixelSize(spacingResId)
    addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, skipEdge, includeEdge))
}

/**
 * Only the top and bottom edges can be skipped here; skipEdge and skipEdgeStart are always passed
 * as false.
 */
fun RecyclerView.addSectionDecoration(
    spacingResId: Int = R.dimen.sm_ui_padding_4,
    skipEdgeTop: Boolean = false,
    skipEdgeBottom: Boolean = false,
    sectionsAdapter: SectionAdapterListener? = null

) {
    val spacing = context.resources.getDimensionPixelSize(spacingResId)
    addItemDecoration(
        SectionDecoration(
            spacing = spacing,
            skipEdge = false,
            skipEdgeStart = false,
            skipEdgeTop = skipEdgeTop,
            skipEdgeBottom = skipEdgeBottom,
            sectionsAdapter = sectionsAdapter
        )
    )
}

fun RecyclerView.addDividerDecoration(
    dividerResId: Int = R.drawable.sm_ui_view_recycler_view_divider,
    skipEdgeStart: Int = 0,
    skipEdgeEnd: Int = 1
) {
    // If the drawable cannot be obtained, no divider decoration is added at all.
    getDrawable(dividerResId, context)?.let {
        addItemDecoration(ListDividerDecoration(skipEdgeStart, skipEdgeEnd, it, false))
    }
}

/**
 * Отключает анимации изменения элементов списка
 */
fun RecyclerView.disableChangeAnimations() {
    // Any other animator, or none, leaves the list unchanged.
    if (itemAnimator is SimpleItemAnimator) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
