/*
 * Shows one attribute group as a row: its name and a horizontal list of values, whose scroll
 * position is kept per group through ScrollStateRestorer. The scroll key comes from groupId, which
 * bind sets before restoring, so each group gets its own saved offset. refresh stops any running
 * hint animation, returns the list to its start, then saves the scroll state. createAnimator
 * builds the animators that ProductTormeLorView chains into the scroll hint stored in animatorSet.
 */
package ru.belmevo.catalog.presentation.tormelor.block

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemProductSkuGroupBinding
import tormelor.SkuValueAdapter
import app.catalog.skus.AttributeGroup
import app.catalog.skus.AttributeValue
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.theme.addSectionDecoration

class ProductSkuGroupViewHolder(
    parent: ViewGroup,
    val scrollStateHolder: ScrollStateRestorer,
    val onAttributeValueClick: (AttributeValue) -> Unit,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_sku_group)), ScrollStateRestorer.ScrollKeyProvider, Refreshable {

    val binding by viewBinding(ItemProductSkuGroupBinding::bind)

    /**
     * Read lazily from resources; ProductTormeLorView uses it as the hint's scroll distance in
     * pixels.
     */
    val animationOffset by lazy { itemView.resources.getDimension(R.dimen.multiselector_animation_offset) }
    /**
     * Set by ProductTormeLorView.animateGroupAt, so refresh can cancel a hint still in progress.
     */
    var animatorSet: AnimatorSet? = null

    val adapter = SkuValueAdapter().apply {
        onItemClick = onAttributeValueClick
    }

    var groupId: String? = null

    init {
        binding.recyclerView.let { recyclerView ->
            scrollStateHolder.attach(recyclerView, this)
            recyclerView.adapter = adapter
            recyclerView.addSectionDecoration(R.dimen.product_sku_selector_horizontal_space)
        }
    }

    /**
     * Null until the first bind; otherwise a key such as "attribute_group_42" for group id 42.
     */
    override val scrollStateKey: String?
        get() = groupId?.let { "attribute_group_$it" }

    fun bind(group: AttributeGroup) {
        // Set before restore so the key read through this belongs to the new group, not the
        // previously bound one.
        groupId = group.id
        binding.textViewName.text = group.name
        adapter.submitList(group.values)
        scrollStateHolder.restore(binding.recyclerView, this)
    }

    override fun refresh() {
        animatorSet?.run {
            cancel()
            animatorSet = null
            // A cancelled hint can stop part-way along its offset, so the list is reset to the
            // first value.
            binding.recyclerView.scrollToPosition(0)
        }
        // Saves after the reset, so an interrupted hint is not stored as the user's scroll
        // position.
        scrollStateHolder.save(binding.recyclerView, this)
    }

    fun createAnimator(from: Float, to: Float): ValueAnimator {
        // Each frame scrolls by the change since the last frame, so the total scroll is to minus
        // from; for 0 to 40 with frames 0, 10, 25, 40 it scrolls 10, 15 and 15.
        var previousValue = from
        return ValueAnimator
            .ofFloat(from, to)
            .apply {
                duration = 700L
                // This interpolator dips below from and goes past to, so the list first nudges
                // back and then overshoots.
                interpolator = AnticipateOvershootInterpolator()
                // scrolls the list by the change since the previous frame
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.recyclerView.scrollBy((value - previousValue).toInt(), 0)
                    previousValue = value
                }
            }
    }

}
