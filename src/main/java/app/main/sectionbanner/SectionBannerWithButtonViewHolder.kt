package app.main.sectionbanner

import app.main.block.MainBlock
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemMainSectionBannerWithButtonBinding
import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ui.viewbinding.ViewBindingDelegate

class SectionBannerWithButtonViewHolder(
    parent: ViewGroup,
    bannerClickListener: CompositeListener,
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_banner_with_button)) {
    val clickListener: MainScreenListener = bannerClickListener

    /**
     * The binding is bound to the button layout's itemView.
     */
    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemMainSectionBannerWithButtonBinding.bind(viewHolder.itemView)
    }

    /** The block's first banner. */
    fun bind(block: MainBlock.MainBannerWithButtonBlock) {
        block.entities.firstOrNull()?.let { binding.root.bindContent(it.image, it.buttonUrl.isNotEmpty(), R.drawable.sm_ui_img_banner_placeholder) { clickListener.onLinkOpened(it, absoluteAdapterPosition) } }
    }
}
