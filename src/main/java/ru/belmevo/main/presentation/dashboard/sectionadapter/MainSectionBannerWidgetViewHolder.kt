/*
 * Shows a dashboard section with a horizontal list of banner widgets. The list is backed by one
 * BannerAdapter2 created with the holder. Item clicks reach the composite listener through
 * MainSectionBannerWidgetClick, which is also given this holder, and bind only hands the block's
 * entities to the adapter.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import app.banner.BannerAdapter2
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemMainSectionBannerWidgetBinding
import ui.listeners.CompositeListener
import ui.listeners.ProductListRenderer
import ui.viewbinding.ViewBindingDelegate

class MainSectionBannerWidgetViewHolder(parent: ViewGroup,
   bannerClickListener: CompositeListener,
    private val onItemsAppearListener: ProductListRenderer,) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_banner_widget)) {

    private val binding: ItemMainSectionBannerWidgetBinding by ViewBindingDelegate(MainSectionBannerWidgetBindingFactory())

    /**
     * One adapter per holder, reused on every bind, so the click handler set in init stays
     * attached.
     */
    private val bannerAdapter = BannerAdapter2()

    init {
        binding.secondList.apply {
            adapter = bannerAdapter
        }

        // Клик на виджет-баннер
        bannerAdapter.onItemClick = MainSectionBannerWidgetClick(bannerClickListener, this)
    }

    fun bind(block: MainBlock.MainBannerWidgetBlock) {
        bannerAdapter.submitList(block.entities)
    }
}
