/*
 * Shows a product's attribute groups in a vertical list, with a reset-all button and a size-table
 * button whose visibility and text come from ProductTormeLorState. bind hands the callbacks and
 * ScrollStateRestorer to SkuAttributeGroupAdapter and attaches it, and render pushes each new
 * state into the buttons and the adapter. The animate methods play a scroll hint on group rows:
 * each row's list scrolls out by the holder's animationOffset and back. animateInitialGroups runs
 * that hint across all groups only once, guarded by the adapter's hasSelection flag.
 */
package ru.belmevo.catalog.presentation.tormelor.block

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.databinding.ViewProductTormeLorBinding
import tormelor.SkuAttributeGroupAdapter
import app.catalog.skus.AttributeValue
import app.catalog.skus.ProductTormeLorState
import app.slider.ScrollStateRestorer

class ProductTormeLorView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: ViewProductTormeLorBinding = ViewProductTormeLorBinding
        .bind(LayoutInflater.from(context).inflate(R.layout.view_product_sku_multi_selector, this))
        .also {
            // Runs after the layout is inflated into this view, which stacks its children
            // vertically.
            orientation = VERTICAL
        }

    val adapter = SkuAttributeGroupAdapter()

    var onSizeTableClick: ((Product) -> Unit)? = null

    fun render(state: ProductTormeLorState) {
        binding.buttonResetAll.isVisible = state.showResetAllButton
        binding.buttonSizeTable.apply {
            isVisible = state.sizeTableState.isVisible
            text = state.sizeTableState.title
            // Reset on each render so the click passes the product of the latest state, not an
            // earlier one.
            setOnClickListener {
                onSizeTableClick?.invoke(state.sizeTableState.product)
            }
        }
        adapter.submitList(state.attributeGroups)
    }

    fun animateGroups(groupIds: List<String>) {
        // Matches by adapter index; repeated ids in groupIds have no extra effect, since only
        // membership is checked.
        adapter.items.forEachIndexed { index, group ->
            if (group.id in groupIds) animateGroupAt(index)
        }
    }

    fun animateGroupAt(index: Int) {
        // Expects the row at index to be laid out now and to be a ProductSkuGroupViewHolder.
        val holder = binding.recyclerViewGroups.findViewHolderForAdapterPosition(
            index
        ) as ProductSkuGroupViewHolder
        val root = holder.binding.getRoot()
        // plays the scroll hint once the group is about to be drawn
        root.doOnPreDraw {
            val offset = holder.animationOffset
            // Kept on the holder so its refresh can cancel it; out to offset then back to 0, each
            // 700 ms, ending where it started.
            holder.animatorSet = AnimatorSet().apply {
                playSequentially(holder.createAnimator(0f, offset), holder.createAnimator(offset, 0f))
                start()
            }
        }
    }

    fun bind(
        scrollStateHolder: ScrollStateRestorer,
        onAttributeValueClick: (AttributeValue) -> Unit,
        onResetAllClick: () -> Unit,
        onSizeTableClick: (Product) -> Unit,
    ) {
        // Callbacks and the scroll helper are set on the adapter before it is attached to the
        // list.
        adapter.onAttributeValueClick = onAttributeValueClick
        adapter.scrollHelper = scrollStateHolder
        binding.recyclerViewGroups.adapter = adapter
        binding.buttonResetAll.setOnClickListener { onResetAllClick() }
        this.onSizeTableClick = onSizeTableClick
    }

    fun animateInitialGroups() {
        // An empty adapter returns without setting the flag, so a later call with groups can still
        // play the hint.
        if (adapter.itemCount == 0 || adapter.hasSelection) return
        adapter.hasSelection = true
        // Calls animateGroupAt for each index from 0 to itemCount minus 1.
        repeat(adapter.itemCount, ::animateGroupAt)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
