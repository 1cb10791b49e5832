package ru.belmevo.main.presentation.dashboard.viewmodel

import app.analytics6.ViewActionBatch as AnalyticTracker
import visibility.VisibilityListener as ScreenViewHelper
import visibility.ComparisonAppearCallback as AppearListener
import analytics.items.AppearItemModel
import app.analytics.events5.BannerClickEvent
import app.analytics.events5.BannersAppearEvent
import analytics.events3.ProductsAppearSlotEvent
import dispatchers.DispatcherProvider
import cart.tracking.ProductTracker as SelectItemHelper
import price.rules.ItemCollector
import app.analytics8.HpItemClickEvent
import catalog.analytics.HpBrandsClickEvent
import ru.belmevo.catalog.data.model.Brand
import cart.tracking.ChunkedRequestFactory as ViewItemListEventHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.analytic.models.AnalyticBanner
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.managers.MainDeepLinkManager

/**
 * Collects dashboard appear and click analytics. mainAnalyticTracker is public because
 * DashboardBannerViewModel dispatches HpMwcBlockClickEvent through it.
 */
class DashboardAnalyticViewModel(
    val mainAnalyticTracker: AnalyticTracker,
    private val catalogAnalyticTracker: AnalyticTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val selectItemHelper: SelectItemHelper,
    private val viewItemListEventHelper: ViewItemListEventHelper,
    private val mainDeepLinkManager: MainDeepLinkManager,
    private val screenViewHelper: ScreenViewHelper,
    val infinityAppearItemsHelper: CatalogAppearItemsHelper,
    val infinityAppearSlotHelper: CatalogAppearSlotHelper
) : AppearListener {

    var isEnabled = false

    /** Объект отслеживания моментов, когда продукт по key становится видимым. Нужен для каждого списка товаров. */
    private val productHandlersByList = HashMap<String, ItemAppearHandler<Product>>()

    /** Объект отслеживания моментов, когда баннер становится видимым. */
    private val bannerAppearHandler = produceBannerAppearHandler()

    /** Сбрасывает все обработчики появления. */
    override fun flushAppearHandlers() {
        infinityAppearItemsHelper.resetAppearHandler()
        infinityAppearSlotHelper.appearHelper.flush()
        bannerAppearHandler.flush()

        // Only handlers created so far are flushed. The map is not cleared, so they are reused
        // afterwards.
        for (handler in synchronized(productHandlersByList) { productHandlersByList.values.toList() }) {
            handler.flush()
        }
    }

    /** Инициализация для отслеживания появление баннера. */
    private fun produceBannerAppearHandler(): ItemAppearHandler<AnalyticBanner> {
        return ItemAppearHandler { bannersOnScreen ->
            val distinctBanners = bannersOnScreen.distinctBy(AnalyticBanner::id)
            mainAnalyticTracker.dispatch(BannersAppearEvent(distinctBanners))
        }
    }

    /**
     * Срабатывание баннеров на главной.
     *
     * @param banners список баннеров, которые участвуют в подсчете
     */
    fun trackBannerAppear(banners: List<AnalyticBanner>) {
        // launch returns at once; appearOnScroll runs on dispatcherProvider.default.
        CoroutineScope(dispatcherProvider.io).launch {
            bannerAppearHandler.appearOnScroll(banners)
        }
    }

    /**
     * Срабатывание главных баннеров на главной.
     *
     * @property banners список [MainBanner]
     */
    fun trackMainBannerAppear(banners: List<MainBanner>) {
        // Presized to the input, one AnalyticBanner.Main per banner.
        val analyticBanners = banners.mapTo(ArrayList(banners.size), AnalyticBanner::Main)
        trackBannerAppear(analyticBanners)
    }

    /**
     * Срабатывание товаров на главной.
     *
     * @property products список [Product], которые показались на экране
     */
    fun trackProductAppear(products: List<Product>) {
        CoroutineScope(dispatcherProvider.io).launch {
            // An empty list and a first product without a slot title both map to the orEmpty key,
            // so those lists share one handler.
            val productsAppearHandlerKey = products.firstOrNull()?.analytic?.slotTitle.orEmpty()

            // One handler per slot key, kept for the life of this object and reused across calls.
            val appearHandler = synchronized(productHandlersByList) { productHandlersByList[productsAppearHandlerKey] ?: ItemAppearHandler<Product> { viewedItems ->
                catalogAnalyticTracker.dispatch(ProductsAppearSlotEvent(ArrayList(viewedItems)))
            }.also { handler ->
                productHandlersByList[productsAppearHandlerKey] = handler
            } }

            appearHandler.appearOnScroll(products)
        }
    }

    /**
     * Срабатывание товаров на главной.
     *
     * @property products список [Product], которые показались на экране
     * @property listKey ключ списка товаров
     */
    fun trackProductWithBannerAppear(index: Int, products: List<Product>, listKey: String) {
        CoroutineScope(dispatcherProvider.io).launch {
            // The handler is created once per listKey and cached, so its callback keeps the index
            // from the first call for that key. Later calls with another index still report the
            // first one.
            val appearHandler = synchronized(productHandlersByList) { productHandlersByList[listKey] ?: ItemAppearHandler<Product> { viewedItems ->
                catalogAnalyticTracker.dispatch(ProductsAppearSlotEvent(ArrayList(viewedItems)))
                // Every viewed product must have non-null analytic, or this throws. ArrayList
                // copies only references, so itemSource is changed on the shared Product objects.
                val listOfProducts = ArrayList(viewedItems).onEach { product -> product.analytic!!.itemSource = ItemSource.CatalogProducts }
                // All chunks returned for one batch go out in a single dispatch call.
                viewItemListEventHelper
                    .createRequests(
                        index,
                        1,
                        "",
                        listOfProducts.map { product -> AppearItemModel.AppearItemModelProduct(product) }
                    ).let { chunks -> catalogAnalyticTracker.dispatch(*chunks.toTypedArray()) }
            }.also { handler ->
                productHandlersByList[listKey] = handler
            } }

            appearHandler.appearOnScroll(products)
        }
    }

    /**
     * Отправка информации о клике на баннер
     *
     * @property banner баннер [AnalyticBanner]
     */
    fun trackBannerClick(banner: AnalyticBanner) {
        mainAnalyticTracker.dispatch(BannerClickEvent(banner))
    }

    /** A product opened from the home page. */
    fun trackProductClick(product: Product) {
        mainAnalyticTracker.dispatch(HpItemClickEvent(product))
    }

    /** A product picked in a home section: the select-item event, with no search term. */
    fun trackProductSelected(product: Product) {
        selectItemHelper.trackProductEvent(null, product)
    }

    fun onBrandClick(brand: Brand) {
        mainAnalyticTracker.dispatch(HpBrandsClickEvent(brand))
    }

    fun trackEvent(event: ItemCollector) {
        mainAnalyticTracker.dispatch(event)
    }
}
