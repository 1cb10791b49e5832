/*
 * Binds the main dashboard's rows of blocks to view holders. Each row's view type is read as a
 * MainSectionType ordinal and picks both the holder to create and the bind call. Rows are read
 * only through the getItem and getItemViewType lambdas, which must be assigned before any bind or
 * section check. Holders are built by the lazily created MainSectionDependencies, which receives
 * this adapter. Once recyclerView is set, start, stop, dismiss and render reach every child it has
 * laid out. Pager and banner pages chosen by the user are written into scrollState by callbacks
 * given at creation and read back at bind, so a rebind restores them.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope as ViewCoroutineScope
import banner.BannerScrollState
import ordering.PickupDateFormatter
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsDependencies
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.main.data.model.MainSectionType
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.managers.InAppStoriesManager
import app.slider.SectionAdapterListener
import app.main.sectionbanner.LifecycleListener
import app.main.sectionbanner.MainSectionDependencies
import app.main.sectionbanner.PlaceholderViewHolder
import app.main.sectionbanner.SectionBannerViewHolder
import app.main.sectionbanner.SectionBannerWithButtonViewHolder
import app.main.sectionbanner.SectionBannerWithSizeViewHolder
import app.main.sectionbanner.SectionViewHolder
import ui.listeners.CompositeListener
import ui.listeners.ProductListRenderer
import app.main.block.MainBlock as Block
import app.main.block.MainBlock.MainBannerBlock
import app.main.block.MainBlock.MainBannerWidgetBlock
import app.main.block.MainBlock.MainBannerWithButtonBlock
import app.main.block.MainBlock.MainBannerWithSizeBlock
import app.main.block.MainBlock.BrandBlock as MainBrandBlock
import app.main.block.MainBlock.MainCatalogSectionBlock
import app.main.block.MainBlock.MainInfiniteProductBlock
import app.main.block.MainBlock.OrderBlock as MainOrderBlock
import app.main.block.MainBlock.MainDorvoVikBlock
import app.main.block.MainBlock.PopularSportBlock as MainPopularSportBlock
import app.main.block.MainBlock.ProductBlock as MainProductBlock
import app.main.block.MainBlock.MainProductsRecoBlock
import app.main.block.MainBlock.MainSliderBannerBlock as MainProductsRecommendation
import app.main.block.MainBlock.MainProductsRecoWithTimerBlock as MainProductsRecommendationWithTimer
import app.main.block.MainBlock.MainStoriesBlock

/**
 * Keeps no item list of its own, so every item and type query goes through the assigned lambdas.
 * Implements SectionAdapterListener and ProductOperationsListener, so product-state changes and
 * dismissals arrive here and are fanned out to the attached holders.
 */
class BaseSectionAdapter(
    val diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    val priceFormatter: PriceFormatter,
    val dateFormatter: PickupDateFormatter,
    val productStatesStorage: ProductStateCache,
    val mainRemoteConfigManager: MainRemoteConfigManager,
    val inAppStoriesManager: InAppStoriesManager
) : SectionAdapterListener,
    ProductOperationsListener {

    /**
     * The pool keys its limit by view type, here the item_product layout id, so up to ten holders
     * of that type are kept for reuse. Every other view type keeps the pool's default limit.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(R.layout.item_product, 10)
    }

    /**
     * The factory is built on first access, which in this code is onCreateViewHolder. It is never
     * built during construction, so it is handed an adapter whose constructor has finished.
     */
    val viewHolderFactory by lazy {
        MainSectionDependencies(this)
    }

    /**
     * forEachChildViewHolder reaches only the children this RecyclerView currently has laid out.
     * While it is null, the broadcasts in start, stop, dismiss and render do nothing.
     */
    var recyclerView: RecyclerView? = null
    var onHorizontalScrolling: ((Boolean) -> Unit)? = null
    /**
     * Both lambdas are lateinit, so calling isSectionStart, onBindViewHolder or
     * onCreateViewHolder's callers before assignment throws UninitializedPropertyAccessException.
     * getItem may return null for a position, which turns that bind into a no-op.
     */
    lateinit var getItem: (Int) -> Block?
    lateinit var getItemViewType: (Int) -> Int
    /**
     * Holds the order and catalog pager positions and the current page of each banner pager. While
     * it is null, binds fall back to page 0 for order and catalog and to no saved page for
     * banners, and the creation callbacks save nothing.
     */
    var scrollState: BannerScrollState? = null
    var analyticScreenHelper: ProductListRenderer? = null
    var sectionInteractionListener: CompositeListener? = null
    var productOperationsListener: ProductOperationsClickListener? = null
    var lifecycle: ViewCoroutineScope? = null

    // Consecutive infinite-product rows form a single section.
    override fun isSectionStart(position: Int): Boolean {
        // A row starts a section unless it is an infinite-products row whose previous row is also
        // infinite products. Example: types BANNER, INFINITE_PRODUCTS, INFINITE_PRODUCTS at
        // positions 0, 1 and 2 give true, true, false. Position 0 has no previous type and always
        // starts a section.
        val currentType = getItemViewType.invoke(position)
        val previousType = if (position == 0) null else getItemViewType.invoke(position - 1)
        return !(currentType == MainSectionType.INFINITE_PRODUCTS.ordinal && previousType != null && previousType == currentType)
    }

    fun forEachChildViewHolder(action: (RecyclerView.ViewHolder) -> Unit) {
        // childCount falls back to 0 when recyclerView is null, giving an empty range. Holders
        // sitting in the recycled pool are not children and are not visited.
        0.rangeUntil(recyclerView?.childCount ?: 0).forEach { index ->
            recyclerView?.getChildAt(index)?.let { child ->
                recyclerView?.getChildViewHolder(child)?.let { viewHolder ->
                    action.invoke(viewHolder)
                }
            }
        }
    }

    /**
     * Forwards onStart only to attached holders that implement LifecycleListener. A holder
     * attached after this call is not notified by it.
     */
    fun start() {
        forEachChildViewHolder { viewHolder ->
            if (viewHolder is LifecycleListener) {
                viewHolder.onStart()
            }
        }
    }

    /**
     * Forwards onStop the same way, to attached LifecycleListener holders only.
     */
    fun stop() {
        forEachChildViewHolder { viewHolder ->
            if (viewHolder is LifecycleListener) {
                viewHolder.onStop()
            }
        }
    }

    /**
     * Asks the product-operations component of each attached holder implementing
     * ProductOperationsDependencies to dismiss. Holders without that interface are skipped.
     */
    override fun dismiss() {
        forEachChildViewHolder { viewHolder ->
            if (viewHolder is ProductOperationsDependencies) {
                viewHolder.getComponent().dismiss()
            }
        }
    }

    override fun render(state: ProductState) {
        // The state is cached before the broadcast. Rows not attached right now still find it in
        // productStatesStorage, while attached holders get it pushed directly.
        productStatesStorage.putProductState(state)
        forEachChildViewHolder { viewHolder ->
            if (viewHolder is ProductOperationsDependencies) {
                viewHolder.getComponent().render(state)
            }
        }
    }

    fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // A null block ends the bind before the view type is read.
        val block = getItem.invoke(position) ?: return
        val viewType = getItemViewType.invoke(position)
        // Negative view types (placeholders) have nothing to bind.
        if (viewType < 0) return
        // The view type indexes MainSectionType.values(), so it must equal the ordinal of a
        // section type. Each branch casts holder and block to the pair made for that type, and a
        // mismatched pair throws ClassCastException.
        when (MainSectionType.values()[viewType]) {
            MainSectionType.PRODUCT -> {
                (holder as MainSectionProductViewHolder).bind(block as MainProductBlock)
            }

            // BANNER and BANNER_PAGER both take a MainBannerBlock; only the view type decides
            // which holder renders it.
            MainSectionType.BANNER -> {
                (holder as SectionBannerViewHolder).bind(block as MainBannerBlock)
            }

            // AUTH binds without block data, though a null block has already returned early above.
            MainSectionType.AUTH -> (holder as MainSectionAuthViewHolder).bind()
            MainSectionType.STORIES -> {
                (holder as MainSectionStoriesViewHolder).bind(block as MainStoriesBlock)
            }

            MainSectionType.POPULAR_SERVICES -> {
                (holder as DorvoVikSectionViewHolder).bind(block as MainDorvoVikBlock)
            }

            MainSectionType.BANNERS_SLIDER -> {
                (holder as MainSectionSliderBannerViewHolder).bind(block as MainProductsRecommendation)
            }

            MainSectionType.BANNER_WIDGET -> {
                (holder as MainSectionBannerWidgetViewHolder).bind(block as MainBannerWidgetBlock)
            }

            MainSectionType.BANNER_WITH_SIZE -> {
                (holder as SectionBannerWithSizeViewHolder).bind(block as MainBannerWithSizeBlock)
            }

            MainSectionType.BANNER_WITH_BUTTON -> {
                (holder as SectionBannerWithButtonViewHolder).bind(block as MainBannerWithButtonBlock)
            }
            MainSectionType.BRAND -> {
                (holder as MainSectionBrandViewHolder).bind(block as MainBrandBlock)
            }

            MainSectionType.SPORT -> {
                (holder as PopularSportSectionViewHolder).bind(block as MainPopularSportBlock)
            }

            MainSectionType.PRODUCTS_WITH_BANNER -> {
                (holder as ProductsRecommendationSectionViewHolder).bind(block as MainProductsRecoBlock)
            }

            MainSectionType.PRODUCTS_WITH_TIMER -> {
                (holder as MainSectionProductsRecoWithTimerViewHolder).bind(block as MainProductsRecommendationWithTimer)
            }

            MainSectionType.INFINITE_PRODUCTS -> {
                // Holds the previous row's view type, or null at position 0, where dec gives -1
                // and takeIf drops it. Example: rows 3, 4 and 5 typed BANNER, INFINITE_PRODUCTS,
                // INFINITE_PRODUCTS bind with a title at 4 and without one at 5.
                var hasDefaultTitle = position.dec().takeIf { index -> index != -1 }
                    ?.let(getItemViewType)
                // The title is shown only on the first row of a run of infinite products.
                var hasWhiteSectionTitle =
                    hasDefaultTitle == null || hasDefaultTitle != getItemViewType.invoke(
                        position
                    )
                (holder as InfiniteProductSectionViewHolder).bind(block as MainInfiniteProductBlock, hasWhiteSectionTitle)
            }
            MainSectionType.ORDER -> {
                // Restores the order page last saved by the callback passed in onCreateViewHolder.
                // It is 0 when nothing was saved or scrollState is null.
                val index = scrollState?.orderPagerPosition ?: 0
                (holder as OrderSectionViewHolder).bind(block as MainOrderBlock, index)
            }
            MainSectionType.CATALOG_SECTION -> {
                // Restores the catalog page saved by the creation callback, with the same fallback
                // to 0.
                val index = scrollState?.catalogPagerPosition ?: 0
                (holder as CatalogSectionViewHolder).bind(block as MainCatalogSectionBlock, index)
            }
            MainSectionType.BANNER_PAGER -> {
                // The block id is read before the cast. currentItem is null when no page was
                // saved for this banner.
                val currentItem = scrollState?.currentItems?.get(block.id.first.orEmpty())
                (holder as MainSectionBannerPagerViewHolder).bind(block as MainBannerBlock, currentItem)
            }
        }
    }

    /**
     * Returns a placeholder for view type -1. Any other type must be a MainSectionType ordinal,
     * which selects the matching create call, run with viewHolderFactory as receiver.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return when {
            // -1 is tested first, so it never reaches the values() lookup in the later branches.
            viewType == -1 -> PlaceholderViewHolder(parent)
            // Each branch repeats the values() lookup, and the first matching branch wins.
            MainSectionType.values()[viewType] == MainSectionType.PRODUCT -> {
                with(
                    viewHolderFactory
                ) {
                    createProductViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.BANNER -> {
                with(
                    viewHolderFactory
                ) {
                    createBannerViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.AUTH -> {
                with(
                    viewHolderFactory
                ) {
                    createAuthViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.STORIES -> {
                with(
                    viewHolderFactory
                ) {
                    createStoriesViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.POPULAR_SERVICES -> {
                with(
                    viewHolderFactory
                ) {
                    createDorvoVikViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.BANNERS_SLIDER -> {
                with(
                    viewHolderFactory
                ) {
                    createBannersSliderViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.BANNER_WIDGET -> {
                with(
                    viewHolderFactory
                ) {
                    createBannerWidgetViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.BANNER_WITH_SIZE -> {
                with(
                    viewHolderFactory
                ) {
                    createBannerWithSizeViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.BANNER_WITH_BUTTON -> {
                with(
                    viewHolderFactory
                ) {
                    createBannerWithButtonViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.BRAND -> {
                with(
                    viewHolderFactory
                ) {
                    createBrandViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.SPORT -> {
                with(
                    viewHolderFactory
                ) {
                    createSportViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.PRODUCTS_WITH_BANNER -> {
                with(
                    viewHolderFactory
                ) {
                    createProductsWithBannerViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.PRODUCTS_WITH_TIMER -> {
                with(
                    viewHolderFactory
                ) {
                    createProductsWithTimerViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.INFINITE_PRODUCTS -> {
                with(
                    viewHolderFactory
                ) {
                    createInfiniteProductsViewHolder(parent)
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.ORDER -> {
                with(
                    viewHolderFactory
                ) {
                    // Saves the selected page into scrollState so a later rebind restores it.
                    // Nothing is saved while scrollState is null.
                    createOrderViewHolder(
                        parent
                    ) { scrollState?.orderPagerPosition = it }
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.CATALOG_SECTION -> {
                with(
                    viewHolderFactory
                ) {
                    // Saves the selected catalog page into scrollState, where the CATALOG_SECTION
                    // bind reads it back as catalogPagerPosition.
                    createCatalogSectionViewHolder(
                        parent,
                        { pagerIndex -> scrollState?.catalogPagerPosition = pagerIndex }
                    )
                }
            }

            MainSectionType.values()[viewType] == MainSectionType.BANNER_PAGER -> {
                with(
                    viewHolderFactory
                ) {
                    createBannerPagerViewHolder(
                        parent,
                        { bannerId, indexOfItem ->
                            scrollState?.currentItems?.put(bannerId, indexOfItem)
                            // The callback records the shown page per banner id in the map the
                            // BANNER_PAGER bind reads with the block id. This explicit Unit makes
                            // the lambda return Unit instead of the value that put returns.
                            Unit
                        }
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
