/*
 * Shows the first banner of a main banner block in a recycler section and reports banner clicks
 * together with the holder's absolute adapter position.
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
import ui.viewbinding.ViewBindingDelegate

class SectionBannerViewHolder(
    parent: ViewGroup,
    bannerClickListener: CompositeListener,
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_banner)) {
    /**
     * Clicks go through the composite listener used as a MainScreenListener.
     */
    val clickListener: MainScreenListener = bannerClickListener

    /**
     * The delegate builds the binding from this holder's item view.
     */
    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemMainSectionBannerBinding.bind(viewHolder.itemView)
    }

    /** The block's first banner. */
    fun bind(block: MainBlock.MainBannerBlock) {
        // An empty block binds nothing, so a recycled view keeps what it showed before.
        block.entities.firstOrNull()?.let { binding.root.bindMainBanner({ banner -> clickListener.onBannerClicked(banner, absoluteAdapterPosition) }, it) }
    }
}
