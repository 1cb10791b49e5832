/*
 * Shows the user's orders in a ViewPager2 whose neighbouring pages peek in from the sides, with a
 * TabLayout as the page indicator and a refresh button. The init block sets up the adapter, the
 * spacing, the page transformer and the callbacks once. bind() submits the orders and jumps to the
 * saved page. Page swipes go to BannerScrollListener, which is given only the two callbacks and no
 * reference to the holder.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.tabs.TabLayoutMediator
import ordering.PickupDateFormatter
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ui.listeners.CompositeListener
import app.dashboard.orders.DashboardOrderAdapter
import orders.DashboardOrderItemDecoration
import ru.belmevo.main.databinding.ItemMainSectionOrderBinding
import app.main.sectionbanner.BannerScrollListener
import app.main.sectionbanner.ParallaxPageTransformer
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding

internal class OrderSectionViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    priceFormatter: PriceFormatter,
    dateFormatter: PickupDateFormatter,
    mainSectionOrderListener: CompositeListener,
    onHorizontalScrolling: (Boolean) -> Unit,
    onPageChange: (Pos: Int) -> Unit
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_order)) {

    private val binding by viewBinding(ItemMainSectionOrderBinding::bind)

    private val orderAdapter = DashboardOrderAdapter(
        diffUtilItemCallbackFactory,
        dateFormatter,
        priceFormatter
    ).apply {
        // Built once from the constructor's listener, since the click reference does not depend on
        // the bound block.
        onItemClick = OrderClickReference(mainSectionOrderListener)
    }

    init {
        binding.button.setOnClickListener {
            // The button only asks the listener to refresh the orders; the new list arrives
            // through a later bind().
            mainSectionOrderListener.onOrderRefresh()
        }
        with(binding.viewPager) {
            // ViewPager2 hosts its pages in an inner RecyclerView
            (getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
            offscreenPageLimit = 1
            adapter = orderAdapter
            // getDimension returns pixels as a float. For example, 20 px of peeking neighbour plus
            // a 16 px current-item margin gives an offset of 36 px for the transformer.
            val previousItemVisiblePx = resources.getDimension(R.dimen.viewpager_next_item_visible)
            val itemsOffsetPx = previousItemVisiblePx +
                resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            setPageTransformer(ParallaxPageTransformer(itemsOffsetPx))
            // ViewPager2 passes the decoration on to its inner RecyclerView, where it spaces the
            // order cards.
            addItemDecoration(DashboardOrderItemDecoration(context))
            registerOnPageChangeCallback(
                BannerScrollListener(
                    onPageChange,
                    onHorizontalScrolling
                )
            )
            // attach() requires the adapter set above; the empty lambda leaves the tabs without
            // text.
            TabLayoutMediator(
                binding.tabLayout,
                this
            ) { _, _ -> }.attach()
        }
    }

    /** The orders, the pager on the page saved for this section. */
    fun bind(block: MainBlock.OrderBlock, index: Int) {
        orderAdapter.submitList(block.entities)
        // false skips the scroll animation, so the restored page shows at once.
        binding.viewPager.setCurrentItem(index, false)
    }
}
