/*
 * Shows the first banner of a banner-with-button block: its image with a placeholder, the button
 * text, and a button visible only when the banner has a button URL. A button click runs
 * MainSectionBannerWithButtonClick built for this holder with the bound banner.
 */
package app.main.sectionbanner

import app.main.block.MainBlock
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionBannerWithButtonBinder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionBannerWithButtonClick
import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ui.viewbinding.ViewBindingDelegate

class SectionBannerWithButtonViewHolder(
    parent: ViewGroup,
    bannerClickListener: CompositeListener,
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_banner_with_button)) {
    val clickListener: MainScreenListener = bannerClickListener

    private val binding by ViewBindingDelegate(MainSectionBannerWithButtonBinder())

    /** The block's first banner: its image, and its button when it has a link to open. */
    fun bind(block: MainBlock.MainBannerWithButtonBlock) {
        // An empty block returns early, so the views keep whatever the recycled holder showed
        // before.
        val banner = block.entities.firstOrNull() ?: return
        with(binding.bannerWithButtonView.binding) {
            image.load(banner.image, R.drawable.sm_ui_img_banner_placeholder)
            button.text = banner.buttonText
            // An empty URL hides the button, yet its text and click listener are still set.
            button.isVisible = banner.buttonUrl.isNotEmpty()
            // A new click handler is created on each click, with the banner captured when bind
            // ran.
            button.setOnClickListener { MainSectionBannerWithButtonClick(this@SectionBannerWithButtonViewHolder).invoke(banner) }
        }
    }
}
