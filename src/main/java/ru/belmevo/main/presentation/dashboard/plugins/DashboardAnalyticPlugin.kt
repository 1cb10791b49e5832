/*
 * Reports to the dashboard's analytic view model which banners, recommendation blocks and products
 * have become visible in the dashboard lists. Fragment lifecycle events come in through handle and
 * go to a recycler visibility tracker, which runs checkBannerVisible, and to an event visibility
 * handler built on the analytic view model. The appear handlers are flushed on resume and when the
 * tracker hides the list. The nested ViewVisibilityListener is called back when banners or
 * products are inflated, bound or appended, when a section is bound, and when the list is cleared
 * or scrolled. Every path except onBannersInflated goes through the private notifyAppeared
 * extension, passing the fragment's host offset and a listener that turns the viewed items into a
 * tracking call.
 */
package ru.belmevo.main.presentation.dashboard.plugins

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable
import app.analytics6.ViewRatioProvider
import app.list.takeUntilViewed
import app.main.block.BannerKind
import app.main.block.MainBlock
import analytics.items.AppearItemModel
import java.lang.ref.WeakReference
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.analytic.models.AnalyticBanner
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import ui.events.EventHandler
import ui.events.FragmentEvent
import ui.listeners.ProductListRenderer
import visibility.EventVisibilityHandler
import visibility.RecyclerVisibilityTracker

/**
 * Inside the plugin the fragment is reached only through fragmentRef, so the work stops when get()
 * returns null, while the nested listener keeps its own direct fragment reference.
 */
class DashboardAnalyticPlugin(
    fragment: DashboardFragment,
    private val itemAppearHelper: AppearanceTrackable,
    private val listItemsHelper: ViewRatioProvider
) : EventHandler {

    // Подписчики
    val viewVisibilityListener = ViewVisibilityListener(fragment, this)

    /**
     * Created on the first event. The recycler comes through a lambda, so each check reads the
     * binding at that moment. onHide reads fragmentRef only when it is invoked.
     */
    private val recyclerViewCheckVisiblePlugin: RecyclerVisibilityTracker by lazy {
        RecyclerVisibilityTracker(
            fragment,
            { fragment.binding.recyclerViewContent },
            { recyclerView -> checkBannerVisible(recyclerView) },
            onHide = {
                fragmentRef.get()?.dashboardViewModel?.analyticViewModel?.flushAppearHandlers()
            }
        )
    }

    /**
     * Lazy is needed here: fragmentRef is declared below, so an eager initializer would run while
     * it is still unset and fail on get(). The view model is read once, at the first event, and
     * kept from then on; if the fragment or its view model is missing at that moment, the handler
     * receives null for good.
     */
    private val analyticsSenderPlugin: EventVisibilityHandler by lazy {
        EventVisibilityHandler(
            visibilityHandler = fragmentRef.get()?.dashboardViewModel?.analyticViewModel
        )
    }

    private val fragmentRef = WeakReference(fragment)

    /**
     * The first call also creates both lazy helpers. Each event reaches the tracker, then the
     * sender, and only then comes the resume flush.
     */
    override fun handle(event: FragmentEvent) {
        recyclerViewCheckVisiblePlugin.handle(event)
        analyticsSenderPlugin.handle(event)
        // The flush done here on resume is the same one the tracker's onHide runs.
        if (event is FragmentEvent.OnResumeEvent) {
            fragmentRef.get()?.dashboardViewModel?.analyticViewModel?.flushAppearHandlers()
        }
    }

    /**
     * Checks each banner-like block of the paging snapshot on its own, using offset = its index in
     * the snapshot items, so the helper knows the block's position. For example, a block at index
     * 4 is passed as listOf(block) with startPosition 4. indexOf returns the first equal element,
     * so two equal blocks would both be checked at the earlier index.
     */
    private fun checkBannerVisible(recyclerView: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        // The snapshot holds only the items loaded right now; blocks that load later are checked
        // on a later call.
        fragment.mainSectionsPagingAdapter.snapshot().items.run {
            // Plain main banners report only the first entity of each viewed block. A block with
            // no entities adds nothing, because mapNotNull drops it.
            filterIsInstance<MainBlock.MainBannerBlock>()
                .forEach { banner ->
                    itemAppearHelper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = listOf(banner),
                        hostOffset = fragment.getHostOffset(),
                        onAppearedListener = { viewedBanners ->
                            fragment.dashboardViewModel.analyticViewModel.trackMainBannerAppear(
                                banners = viewedBanners.mapNotNull { it.entities.firstOrNull() }
                            )
                        },
                        offset = indexOf(banner)
                    )
                }

            // Same first-entity rule, but sent through trackBannerAppear and wrapped as
            // AnalyticBanner.WithSize.
            filterIsInstance<MainBlock.MainBannerWithSizeBlock>()
                .forEach { banner ->
                    itemAppearHelper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = listOf(banner),
                        hostOffset = fragment.getHostOffset(),
                        offset = indexOf(banner),
                        onAppearedListener = { viewedBanners ->
                            fragment.dashboardViewModel.analyticViewModel.trackBannerAppear(
                                banners = viewedBanners.mapNotNull { it.entities.firstOrNull() }
                                    .map { AnalyticBanner.WithSize(it) }
                            )
                        }
                    )
                }

            // Same first-entity rule, wrapped as AnalyticBanner.WithButton.
            filterIsInstance<MainBlock.MainBannerWithButtonBlock>()
                .forEach { banner ->
                    itemAppearHelper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = listOf(banner),
                        hostOffset = fragment.getHostOffset(),
                        offset = indexOf(banner),
                        onAppearedListener = { viewedBanners ->
                            fragment.dashboardViewModel.analyticViewModel.trackBannerAppear(
                                banners = viewedBanners.mapNotNull { it.entities.firstOrNull() }
                                    .map { AnalyticBanner.WithButton(it) }
                            )
                        }
                    )
                }

            // Widgets report every entity of a viewed block, flattened, each wrapped as Widget,
            // unlike the single-entity blocks above.
            filterIsInstance<MainBlock.MainBannerWidgetBlock>()
                .forEach { banner ->
                    itemAppearHelper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = listOf(banner),
                        hostOffset = fragment.getHostOffset(),
                        offset = indexOf(banner),
                        onAppearedListener = { viewedBanners ->
                            fragment.dashboardViewModel.analyticViewModel.trackBannerAppear(
                                banners = viewedBanners.map { it.entities }.flatten()
                                    .map { AnalyticBanner.Widget(it) }
                            )
                        }
                    )
                }

            // The reported value is the banner of the first entity. A missing entity or a null
            // banner yields nothing.
            filterIsInstance<MainBlock.MainProductsRecoBlock>()
                .forEach { productReco ->
                    itemAppearHelper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = listOf(productReco),
                        hostOffset = fragment.getHostOffset(),
                        offset = indexOf(productReco),
                        onAppearedListener = { viewedBanners ->
                            fragment.dashboardViewModel.analyticViewModel.trackMainBannerAppear(
                                banners = viewedBanners.mapNotNull { it.entities.firstOrNull()?.banner }
                            )
                        }
                    )
                }

            // Like widgets, all entities are reported, here wrapped as PopularService.
            filterIsInstance<MainBlock.MainDorvoVikBlock>()
                .forEach { dorvoVik ->
                    itemAppearHelper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = listOf(dorvoVik),
                        hostOffset = fragment.getHostOffset(),
                        offset = indexOf(dorvoVik),
                        onAppearedListener = { viewedBanners ->
                            fragment.dashboardViewModel.analyticViewModel.trackBannerAppear(
                                banners = viewedBanners.map { it.entities }.flatten()
                                    .map { AnalyticBanner.PopularService(it) }
                            )
                        }
                    )
                }

            // Same first-entity banner rule as the recommendation block, but sent through
            // trackBannerAppear as WithTimer.
            filterIsInstance<MainBlock.MainProductsRecoWithTimerBlock>()
                .forEach { productRecoWithTimer ->
                    itemAppearHelper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = listOf(productRecoWithTimer),
                        hostOffset = fragment.getHostOffset(),
                        offset = indexOf(productRecoWithTimer),
                        onAppearedListener = { viewedBanners ->
                            fragment.dashboardViewModel.analyticViewModel.trackBannerAppear(
                                banners = viewedBanners.mapNotNull { it.entities.firstOrNull()?.banner }
                                    .map { AnalyticBanner.WithTimer(it) }
                            )
                        }
                    )
                }
        }
    }

    /**
     * Infinite product sections in the current paging snapshot, in list order, or an empty list
     * once the fragment is gone.
     */
    private fun getInfinityProductSections() = fragmentRef.get()?.run {
        mainSectionsPagingAdapter.snapshot().items
            .filterIsInstance<MainBlock.MainInfiniteProductBlock>()
    } ?: listOf()

    /**
     * The list callbacks reach the outer plugin's private members (fragmentRef, the helpers,
     * checkBannerVisible) through plugin, which Kotlin allows for a nested class.
     */
    class ViewVisibilityListener(
        private val fragment: DashboardFragment,
        private val plugin: DashboardAnalyticPlugin
    ) : ProductListRenderer {

        override fun onBannersInflated(viewGroup: ViewGroup, banners: List<MainBanner>) {
            // Children that are not VISIBLE are dropped. With children [visible, gone, visible],
            // banner 1 is therefore measured against the third child.
            val views = 0.until(viewGroup.childCount)
                .map { viewGroup.getChildAt(it) }
                .filter { it != null && it.visibility == View.VISIBLE }

            // take caps the banners at the number of visible children, so views[index] stays in
            // range. With 3 banners and 2 visible children, the third banner is never measured.
            val validBanners = banners.take(views.size)
                .run {
                    val viewedBanners = mutableListOf<MainBanner>()
                    // A banner counts only when its fraction is strictly above 0.5: fractions 0.8
                    // and 0.3 keep only the first, and exactly 0.5 is dropped. The host offset
                    // falls back to 0 once the fragment is gone.
                    forEachIndexed { index, banner ->
                        if (plugin.listItemsHelper.getVisibleFraction(
                                viewGroup,
                                views[index],
                                -1,
                                plugin.fragmentRef.get()?.getHostOffset() ?: 0
                            ) > 0.5f
                        ) {
                            viewedBanners.add(banner)
                        }
                    }
                    viewedBanners
                }

            // Called even when no banner passed, with an empty list.
            plugin.fragmentRef.get()
                ?.dashboardViewModel?.analyticViewModel?.trackMainBannerAppear(
                    banners = validBanners
                )
        }

        // The banners are checked from position 0, the default offset, and the viewed ones are
        // passed on unchanged.
        override fun onBannersBound(recyclerView: RecyclerView, banners: List<MainBanner>) {
            val fragment = plugin.fragmentRef.get() ?: return

            // The fragment captured here is used later, when the helper calls the listener.
            plugin.itemAppearHelper.notifyAppeared(
                recyclerView = recyclerView,
                items = banners,
                hostOffset = fragment.getHostOffset(),
                onAppearedListener = { viewedBanners ->
                    fragment.dashboardViewModel.analyticViewModel.trackMainBannerAppear(viewedBanners)
                }
            )
        }

        override fun onProductsBound(recyclerView: RecyclerView, products: List<Product>) {
            val fragment = plugin.fragmentRef.get() ?: return

            // Read once and captured by the listener, so a later callback works with these
            // sections, not a fresh snapshot.
            val sections = plugin.getInfinityProductSections()
            val helper = plugin.itemAppearHelper

            // Picks the first infinite section holding any bound product as a ProductType entity.
            // If none matches, this is null and the offset falls back to 0.
            plugin.getInfinityProductSections()
                .firstOrNull { section ->
                    section.entities
                        .filterIsInstance<BannerKind.ProductType>()
                        .any { products.contains(it.value) }
                }
                .run {
                    // Example: section entities [banner, banner, product, …] give offset 2. The
                    // listener joins the products of all captured sections in order, derives
                    // visibleProducts from them with takeUntilViewed, and sends both lists to the
                    // item helper and the slot helper. Those helpers thus see every recommendation
                    // product, not only this batch.
                    helper.notifyAppeared(
                        recyclerView = recyclerView,
                        items = products,
                        // Banners of the section come before its products
                        offset = this?.entities?.count { it is BannerKind.BannerType } ?: 0,
                        hostOffset = fragment.getHostOffset(),
                        onAppearedListener = { viewedProducts ->
                            val recoProducts = sections
                                .map { section ->
                                    section.entities
                                        .filterIsInstance<BannerKind.ProductType>()
                                        .map { it.value }
                                }
                                .flatten()

                            val analyticViewModel = fragment.dashboardViewModel.analyticViewModel

                            val visibleProducts = recoProducts.takeUntilViewed(viewedProducts)

                            visibleProducts.forEach { product ->
                                val slotTitle =
                                    sections.firstOrNull { !it.title.isNullOrBlank() }?.title
                                        ?: ""
                                // Every visible product gets the same title: the first non-blank
                                // title among all sections, not necessarily its own section's, or
                                // an empty string if none has one.
                                product.analytic.apply { this.slotTitle = slotTitle }
                            }

                            val recoAppearedItems = visibleProducts.map {
                                // Sets itemSource on the object that analytic returns, through
                                // apply, before wrapping.
                                it.analytic.apply {
                                    itemSource = ItemSource.CatalogProducts
                                }
                                // The wrapper is the last expression of the lambda, so the result
                                // of apply is discarded.
                                AppearItemModel.AppearItemModelProduct(it)
                            }

                            analyticViewModel
                                .infinityAppearItemsHelper
                                .productAppearOnScroll(
                                    viewedProducts = ArrayList(recoAppearedItems),
                                    allProducts = ArrayList(recoProducts.map {
                                        // allProducts wraps every product of the captured
                                        // sections, seen or not. Both arguments are passed as new
                                        // ArrayList instances.
                                        AppearItemModel.AppearItemModelProduct(
                                            it
                                        )
                                    })
                                )

                            analyticViewModel
                                .infinityAppearSlotHelper
                                .onProductsScrolled(viewedProducts = visibleProducts, allProducts = recoProducts)
                        }
                    )
                }
        }

        // Position is the index within this appended batch, so it restarts at 0 for each batch:
        // with [A, B, C] and only C viewed, C gets position 2. Equal products share the index of
        // the first one.
        override fun onProductsAppended(recyclerView: RecyclerView, products: List<Product>) {
            val fragment = plugin.fragmentRef.get() ?: return

            plugin.itemAppearHelper.notifyAppeared(
                recyclerView = recyclerView,
                items = products,
                hostOffset = fragment.getHostOffset(),
                onAppearedListener = { viewedProducts ->
                    fragment.dashboardViewModel.analyticViewModel.trackProductAppear(viewedProducts
                        .map { product ->
                            product.analytic.apply { position = products.indexOf(product) }
                            // The product itself is returned, carrying the position just set on
                            // its analytic object.
                            product
                        })
                }
            )
        }

        // Positions work as in onProductsAppended, plus the section key. index is the size of the
        // bound list, for example 6 for six products, however many of them were viewed.
        override fun onSectionBound(
            recyclerView: RecyclerView,
            key: String,
            products: List<Product>
        ) {
            val fragment = plugin.fragmentRef.get() ?: return

            plugin.itemAppearHelper.notifyAppeared(
                recyclerView = recyclerView,
                items = products,
                hostOffset = fragment.getHostOffset(),
                onAppearedListener = { viewedProducts ->
                    fragment.dashboardViewModel.analyticViewModel.trackProductWithBannerAppear(
                        index = products.size,
                        products = viewedProducts
                            .map { product ->
                                product.analytic.apply { position = products.indexOf(product) }
                                product
                            },
                        listKey = key
                    )
                }
            )
        }

        override fun onListCleared() {
            // The check needs the view's recycler, so it is skipped when the fragment has no view.
            if (fragment.view == null) return

            fragment.binding.recyclerViewContent.run {
                // handler is null while the RecyclerView is not attached to a window, and then
                // nothing is queued. Posting runs the check in a later message, after this
                // callback returns.
                handler?.post {
                    // The recycler is read again from binding when the message runs.
                    plugin.checkBannerVisible(fragment.binding.recyclerViewContent)
                }
            }
        }

        // Slider banners come from the simple adapter's current list, not the paging snapshot, and
        // each viewed one is wrapped as Slider.
        override fun onListScrolled(recyclerView: RecyclerView) {
            val fragment = plugin.fragmentRef.get() ?: return
            val blocks = fragment.mainSectionsSimpleAdapter
                .currentList
                .filterIsInstance<MainBlock.MainSliderBannerBlock>()

            // All slider entities are flattened into one list checked from position 0. For
            // example, blocks with 3 and 2 entities give five items.
            val banners = blocks.flatMap { it.entities }
            plugin.itemAppearHelper.notifyAppeared(
                recyclerView = recyclerView,
                items = banners,
                hostOffset = fragment.getHostOffset(),
                onAppearedListener = { viewedBanners ->
                    fragment.dashboardViewModel.analyticViewModel.trackBannerAppear(
                        banners = viewedBanners.map { AnalyticBanner.Slider(it) }
                    )
                }
            )
        }
    }
}

/**
 * The plugin's form of AppearanceHelper.notifyAppeared: offset is the adapter position of the first
 * item, hostOffset the height the host's bottom bar covers.
 */
private fun <T> AppearanceTrackable.notifyAppeared(
    recyclerView: RecyclerView,
    items: List<T>,
    hostOffset: Int,
    onAppearedListener: (List<T>) -> Unit,
    offset: Int = 0
) = AppearanceTrackable.AppearanceHelper.notifyAppeared(
    this, recyclerView, items, startPosition = offset, clipBottom = hostOffset, appearListener = onAppearedListener
)
