/*
 * Shows a catalog section as a paged banner carousel in a ViewPager2, with a TabLayout that
 * follows the pages. The init block wires the pager and tabs once for the life of the holder. Each
 * bind() swaps in a click handler built for the new block, submits the block's banners and jumps
 * to the saved page. Page swipes go to PagerSwipeListener together with the page-change and
 * horizontal-scrolling callbacks and this holder.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import banners.BannerCarouselAdapter
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.tabs.TabLayoutMediator
import kz.belmevo.android.app.R
import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ui.listeners.ProductListRenderer
import ru.belmevo.main.databinding.ItemMainSectionCatalogBinding
import app.main.sectionbanner.PagerSwipeListener
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import app.main.sectionbanner.UnitCallbackHolder
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CatalogSectionViewHolder(
    parent: ViewGroup,
    onHorizontalScrolling: (Boolean) -> Unit,
    bannerClickListener: CompositeListener,
    val onItemsAppearListener: ProductListRenderer,
    onPageChange: (Pos: Int) -> Unit
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_catalog)), UnitCallbackHolder {

    /**
     * Keeps the constructor's CompositeListener under its MainScreenListener type; the assignment
     * compiles only because a CompositeListener is a MainScreenListener.
     */
    val bannerClickListener: MainScreenListener = bannerClickListener

    /**
     * Bound lazily from the item view on first access, and the init block below is that first
     * access.
     */
    val binding by viewBinding(ItemMainSectionCatalogBinding::bind)

    /**
     * One adapter per holder, kept across rebinds; bind() replaces only its list and its click
     * handler.
     */
    val pagerAdapter = BannerCarouselAdapter()

    /**
     * Reports the banners of the catalog page in view.
     */
    override val callback: () -> Unit = CatalogAppearAction(this)

    init {
        with(binding) {
            with(pager) {
                // ViewPager2 hosts its pages in an inner RecyclerView
                (getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
                // Keeps one page on each side of the current one laid out, so a neighbouring
                // banner is ready before it scrolls into view.
                offscreenPageLimit = 1
                adapter = pagerAdapter
                // Registered only once in init, so rebinding the recycled holder never stacks
                // extra page callbacks.
                registerOnPageChangeCallback(
                    PagerSwipeListener(
                        onPageChange,
                        onHorizontalScrolling,
                        this@CatalogSectionViewHolder
                    )
                )
            }
            // The empty configure lambda creates one tab per page and sets no text, so the tabs
            // act only as a page indicator. attach() needs the pager's adapter to be set already,
            // which is why it comes after the assignment above.
            TabLayoutMediator(
                tabs,
                pager
            ) { _, _ -> }.attach()
        }
    }

    /**
     * A banner click goes out with the title of the selected tab; the pager opens on the page
     * saved for this section.
     */
    fun bind(block: MainBlock.MainCatalogSectionBlock, index: Int) {
        // Rebuilt on every bind because the handler captures the block, so a click on a recycled
        // holder refers to the block it now shows.
        pagerAdapter.onItemClick = CatalogBannerClickHandler(this, block)
        pagerAdapter.submitList(block.entities)
        // Passing false jumps straight to the saved page instead of animating through the pages in
        // between.
        binding.pager.setCurrentItem(index, false)
    }
}
