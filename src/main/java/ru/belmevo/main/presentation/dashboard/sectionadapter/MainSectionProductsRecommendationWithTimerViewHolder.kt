/*
 * Shows a horizontal row of recommended products, then a show-all card, under a countdown
 * formatted as hours, minutes and seconds. bind takes the first recommendation, keeps its banner
 * in timer, fills both adapters and restores the saved scroll position, then calls onStart. The
 * countdown is one coroutine in lifecycleScope, held in timerJob. onStop and refresh cancel it,
 * and onStart starts it again from the banner's stored timerValue. When the count runs out, timer
 * is cleared and the section asks for a reload through onRetry.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import app.main.block.MainBannerWithTimer
import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ui.listeners.ProductListRenderer
import ui.listeners.RefreshListener
import app.main.sectionbanner.LifecycleListener
import app.main.sectionbanner.ListImpressionScrollListener
import app.main.sectionbanner.ProductPresenterForwarder
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import app.main.sectionbanner.UnitCallbackHolder
import app.phone.PriceFormatter
import catalog.productstate.ProductStateCache
import app.theme.addSectionDecoration
import app.theme.disableChangeAnimations
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsDependencies
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter
import ru.belmevo.main.databinding.ItemMainSectionProductsRecoWithTimerBinding
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.showall.ShowAllCardAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class MainSectionProductsRecoWithTimerViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    productStatesStorage: ProductStateCache,
    priceFormatter: PriceFormatter,
    mainSectionInteractionListener: CompositeListener,
    productOperationsClickListener: ProductOperationsClickListener,
    viewPool: RecyclerView.RecycledViewPool,
    val onItemsAppearListener: ProductListRenderer,
    bannerClickListener: CompositeListener,
    mainSectionEventListener: CompositeListener,
    private val lifecycleScope: CoroutineScope,
    private val recyclerViewTracker: ScrollStateRestorer?
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_products_reco_with_timer)), ScrollStateRestorer.ScrollKeyProvider,
    Refreshable, UnitCallbackHolder, ProductOperationsDependencies, LifecycleListener {

    /**
     * Same object as the constructor argument, seen only as a MainScreenListener; the show-all
     * card uses it for onSectionClicked.
     */
    private val bannerClickListener: MainScreenListener = bannerClickListener
    /**
     * Same object again, seen as a RefreshListener; only onRetry is called on it, when the
     * countdown ends.
     */
    private val mainSectionEventListener: RefreshListener = mainSectionEventListener

    /**
     * bind replaces this with the block title, so saved scroll positions are kept per section
     * title.
     */
    override var scrollStateKey: String? = ""

    private val binding by viewBinding(ItemMainSectionProductsRecoWithTimerBinding::bind)
    private var timerJob: Job? = null
    private var timer: MainBannerWithTimer? = null
    /**
     * Passes this section's list to onItemsAppearListener so it can work out which products are
     * visible.
     */
    override val callback: () -> Unit = {
        onItemsAppearListener.onListScrolled(binding.recyclerView)
    }

    /**
     * getComponent returns this adapter, so product operations from outside reach the grid items
     * directly.
     */
    val productsAdapter = ProductGridAdapter(
        productStatesStorage = productStatesStorage,
        diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
        priceFormatter = priceFormatter
    ).apply {
        this.productOperationsClickListener = productOperationsClickListener
        productItemClickListener = ProductPresenterForwarder(mainSectionInteractionListener)
    }
    private val footerAdapter = ShowAllCardAdapter()

    override fun getComponent(): ProductOperationsListener = productsAdapter

    init {
        recyclerViewTracker?.attach(binding.recyclerView, this)
        with(binding.recyclerView) {
            // Products come first and the footer last; the footer gets a single Unit item, so
            // exactly one show-all card follows the products.
            adapter = ConcatAdapter(productsAdapter, footerAdapter)
            // The pool comes from outside, so product item views can be reused across sections
            // that share it.
            setRecycledViewPool(viewPool)
            (layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 4
            disableChangeAnimations()
            addSectionDecoration()
            // Reports impressions as the row is scrolled, with this holder as the source.
            addOnScrollListener(
                ListImpressionScrollListener(this@MainSectionProductsRecoWithTimerViewHolder)
            )
        }
    }

    /**
     * Saves the scroll position before a reload and stops the countdown; it only runs again after
     * onStart or bind.
     */
    override fun refresh() {
        recyclerViewTracker?.save(binding.recyclerView, this)
        timerJob?.cancel()
    }

    override fun onStart() {
        timer?.let { timer ->
            timerJob?.cancel()
            // Counts the remaining seconds down once a second
            timerJob = lifecycleScope.launch {
                // The loop shows a value, subtracts one, waits a second and shows the new value
                // while it is still positive. Starting from 2, it shows 2 and then 1, and after
                // about two seconds it reaches the else branch.
                var timerValue = timer.timerValue
                while (true) {
                    updateTimerText(timerValue)
                    timerValue -= 1
                    delay(1000)
                    if (timerValue > 0) {
                        updateTimerText(timerValue)
                    } else {
                        // Once timer is cleared, onStart does nothing and the show-all click does
                        // nothing until bind supplies a new banner.
                        this@MainSectionProductsRecoWithTimerViewHolder.timer = null
                        mainSectionEventListener.onRetry()
                        break
                    }
                }
            }
        }
    }

    override fun onStop() {
        timerJob?.cancel()
    }

    private fun updateTimerText(timerValue: Long) {
        // A negative value is shown as all zeros.
        val seconds = timerValue.coerceAtLeast(0L)
        // The text is only written while the item view is attached to a parent.
        if (itemView.parent != null) {
            // For 3661 this gives 1 hour, 61 % 60 = 1 minute and 1 second, so "01 : 01 : 01".
            // Hours do not wrap, so 100 hours shows as 100.
            binding.firstText.text = String.format("%02d : %02d : %02d", seconds / 60 / 60, seconds / 60 % 60, seconds % 60)
        }
    }

    /**
     * The products of the first recommendation with the show-all card after them (it opens the
     * banner's link); the countdown starts from the banner's timer.
     */
    fun bind(block: MainBlock.MainProductsRecoWithTimerBlock) {
        // Only the first entity is used. With no entities, the list is empty, timer is null and no
        // countdown runs.
        val recommendation = block.entities.firstOrNull()
        scrollStateKey = block.title
        timer = recommendation?.banner
        productsAdapter.submitList(recommendation?.products.orEmpty())
        // timer is read when the card is tapped, not at bind time, so a tap after the countdown
        // ends is ignored.
        footerAdapter.onAllClick = { timer?.let { bannerClickListener.onSectionClicked(it, absoluteAdapterPosition) } }
        footerAdapter.submitList(listOf(Unit))
        // Restoring after submitList means the saved position can point at items that are already
        // in the adapter.
        recyclerViewTracker?.restore(binding.recyclerView, this)
        // onStart cancels any countdown still running from an earlier bind before it starts a new
        // one.
        onStart()
    }
}
