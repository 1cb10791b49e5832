/*
 * Shows a horizontal banner slider section. Banners come from the block's entities, and a tap on a
 * banner goes to the composite click listener. The scroll position is saved on refresh and
 * restored in bind, always under the same fixed key. Appearance is reported to
 * onItemsAppearListener right away if the list is already laid out. Otherwise a layout-change
 * listener reports it later.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ui.listeners.CompositeListener
import ui.listeners.ProductListRenderer
import app.main.sectionbanner.SectionLayoutChangeListener
import app.main.sectionbanner.SectionScrollStateListener
import app.main.sectionbanner.SectionSpanSizeLookup
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import app.main.sectionbanner.UnitCallbackHolder
import ru.belmevo.main.presentation.dashboard.bannerslider.BannerSliderAdapter
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import ui.viewbinding.ViewBindingDelegate

class MainSectionSliderBannerViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    bannerClickListener: CompositeListener,
    onHorizontalScrolling: (Boolean) -> Unit,
    private val recyclerViewTracker: ScrollStateRestorer?,
    val onItemsAppearListener: ProductListRenderer
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_slider_banner)), ScrollStateRestorer.ScrollKeyProvider,
    UnitCallbackHolder, Refreshable {

    /**
     * The key is a constant, so every instance of this holder saves to and restores from the same
     * entry.
     */
    override val scrollStateKey: String
        get() = "banner_slider"

    val binding by ViewBindingDelegate(MainSectionSliderBannerBindingFactory())

    internal val bannerAdapter = BannerSliderAdapter(diffUtilItemCallbackFactory)

    /**
     * Appearance action bound to this holder, exposed through UnitCallbackHolder.
     */
    override val callback: () -> Unit = MainSectionSliderBannerViewHolderAppearAction(this)

    init {
        // Banner taps are forwarded to the composite listener's onCardClicked.
        bannerAdapter.onItemClick = MainSectionSliderBannerViewHolderBannerClick(bannerClickListener)
        recyclerViewTracker?.attach(binding.recyclerView, this)
        with(binding.recyclerView) {
            adapter = bannerAdapter
            (layoutManager as GridLayoutManager).spanSizeLookup = SectionSpanSizeLookup(this@MainSectionSliderBannerViewHolder)
            // Receives onHorizontalScrolling, which takes a Boolean about horizontal scrolling,
            // along with this holder.
            addOnScrollListener(
                SectionScrollStateListener(onHorizontalScrolling, this@MainSectionSliderBannerViewHolder)
            )
            // Reports at once only when the list has been laid out and no new layout is pending,
            // because otherwise there are no measured child views to check.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                onItemsAppearListener.onListScrolled(this)
            } else {
                addOnLayoutChangeListener(
                    SectionLayoutChangeListener(
                        sectionAdapter = this@MainSectionSliderBannerViewHolder,
                        recyclerView = this
                    )
                )
            }
        }
    }

    override fun refresh() {
        recyclerViewTracker?.save(binding.recyclerView, this)
    }

    /** The banners, then the scroll position saved for this list. */
    fun bind(block: MainBlock.MainSliderBannerBlock) {
        bannerAdapter.submitList(block.entities)
        // Restored after the new list is submitted, so the position applies to the current
        // banners.
        recyclerViewTracker?.restore(binding.recyclerView, this)
    }
}
