/*
 * Shows the first banner of a sized banner block in the same layout as the plain banner holder,
 * but binds it as a promo banner whose clicks apply a filter.
 */
package app.main.sectionbanner

import app.main.block.MainBlock
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemMainSectionBannerBinding
import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ui.listeners.ProductListRenderer
import ui.viewbinding.ViewBindingDelegate

class SectionBannerWithSizeViewHolder(
    parent: ViewGroup,
    bannerClickListener: CompositeListener,
    val onItemsAppearListener: ProductListRenderer,
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_banner)) {
    val clickListener: MainScreenListener = bannerClickListener

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemMainSectionBannerBinding.bind(viewHolder.itemView)
    }

    /** The block's first banner. */
    fun bind(block: MainBlock.MainBannerWithSizeBlock) {
        // Clicks report the banner and the holder's absolute adapter position through
        // onFilterApplied; an empty block binds nothing.
        block.entities.firstOrNull()?.let { binding.root.bindPromoBanner({ banner -> clickListener.onFilterApplied(banner, absoluteAdapterPosition) }, it) }
    }
}
