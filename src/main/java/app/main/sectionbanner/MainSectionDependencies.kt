/*
 * Gathers what the dashboard section holders need from a BaseSectionAdapter and builds each kind
 * of holder for a given parent ViewGroup. Each field is read once from the adapter, when this
 * object is created. Most factory methods assert with !! that the adapter's listeners are present,
 * so the screen must hand them to the adapter before any holder is built. Horizontal scrolling and
 * scroll-state restoring are passed on through two private members that tolerate a missing
 * listener. Several holders share the adapter's recycledViewPool.
 */
package app.main.sectionbanner

import android.view.ViewGroup
import ru.belmevo.main.presentation.dashboard.sectionadapter.BaseSectionAdapter
import ru.belmevo.main.presentation.dashboard.sectionadapter.CatalogSectionViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.DorvoVikSectionViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.InfiniteProductSectionViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionAuthViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionBannerPagerViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionBannerWidgetViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionBrandViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductsRecoWithTimerViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionSliderBannerViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionStoriesViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.OrderSectionViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.PopularSportSectionViewHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.ProductsRecommendationSectionViewHolder

/**
 * Fields take the adapter's values at construction. If the adapter later replaces one of those
 * properties, holders built here still get the old object.
 */
class MainSectionDependencies(baseAdapter: BaseSectionAdapter) {
    val adapter = baseAdapter
    /**
     * Nullable, and only called through onHorizontalScrolling, so a null listener just drops the
     * scroll report.
     */
    val horizontalScrollListener = baseAdapter.onHorizontalScrolling
    /**
     * Asserted with !! by most banner, product, catalog and pager holders. Creating one of them
     * while this is null throws NullPointerException.
     */
    val itemsAppearListener = baseAdapter.analyticScreenHelper
    val remoteConfigManager = baseAdapter.mainRemoteConfigManager
    val inAppStoriesManager = baseAdapter.inAppStoriesManager
    /**
     * Asserted with !! in every factory method except the stories one, which does not use it.
     */
    val sectionInteractionListener = baseAdapter.sectionInteractionListener
    val productOperationsListener = baseAdapter.productOperationsListener
    val pageListener = baseAdapter.scrollState
    /**
     * Only the timer-products and banner-pager holders require this with !!. The other holders can
     * be built while it is null.
     */
    val lifecycleScope = baseAdapter.lifecycle
    val sectionSettings = baseAdapter.diffUtilItemCallbackFactory
    val sectionDescriptor = baseAdapter.productStatesStorage
    val sectionBinder = baseAdapter.priceFormatter
    val sectionCallbacks = baseAdapter.dateFormatter
    /**
     * The same pool object goes to the product, products-with-banner and timer holders, so their
     * inner lists draw item views from one pool.
     */
    val recycledViewPool = baseAdapter.recycledViewPool

    /**
     * The holders are built only after the screen has handed the adapter its listeners and scope;
     * a missing one throws here. Horizontal scrolling is reported only while someone listens.
     */
    private val onHorizontalScrolling: (Boolean) -> Unit = { scrolling -> horizontalScrollListener?.invoke(scrolling) }
    /**
     * A getter, so it is read again for each holder. It gives the current scrollStateHolder, or
     * null when pageListener is null, and holders receive it as nullable.
     */
    private val scrollStateRestorer get() = pageListener?.scrollStateHolder

    fun createProductViewHolder(parent: ViewGroup) = MainSectionProductViewHolder(
        parent, sectionSettings, sectionDescriptor, sectionBinder, sectionInteractionListener!!,
        productOperationsListener!!, recycledViewPool
    )

    fun createBannerViewHolder(parent: ViewGroup) = SectionBannerViewHolder(parent, sectionInteractionListener!!)

    fun createAuthViewHolder(parent: ViewGroup) =
        MainSectionAuthViewHolder(parent, remoteConfigManager, sectionInteractionListener!!)

    /**
     * Needs neither interaction listener, so it is the only holder here that can be built before
     * the adapter's listeners are set.
     */
    fun createStoriesViewHolder(parent: ViewGroup) =
        MainSectionStoriesViewHolder(parent, inAppStoriesManager, onHorizontalScrolling)

    internal fun createDorvoVikViewHolder(parent: ViewGroup) =
        DorvoVikSectionViewHolder(parent, sectionInteractionListener!!, itemsAppearListener!!)

    fun createBannersSliderViewHolder(parent: ViewGroup) = MainSectionSliderBannerViewHolder(
        parent, sectionSettings, sectionInteractionListener!!, onHorizontalScrolling, scrollStateRestorer,
        itemsAppearListener!!
    )

    fun createBannerWidgetViewHolder(parent: ViewGroup) =
        MainSectionBannerWidgetViewHolder(parent, sectionInteractionListener!!, itemsAppearListener!!)

    fun createBannerWithSizeViewHolder(parent: ViewGroup) =
        SectionBannerWithSizeViewHolder(parent, sectionInteractionListener!!, itemsAppearListener!!)

    fun createBannerWithButtonViewHolder(parent: ViewGroup) =
        SectionBannerWithButtonViewHolder(parent, sectionInteractionListener!!)

    fun createBrandViewHolder(parent: ViewGroup) =
        MainSectionBrandViewHolder(parent, sectionSettings, sectionInteractionListener!!, scrollStateRestorer)

    internal fun createSportViewHolder(parent: ViewGroup) =
        PopularSportSectionViewHolder(parent, sectionSettings, sectionInteractionListener!!, scrollStateRestorer)

    /**
     * sectionInteractionListener fills two parameters. The second one is passed without !!, but if
     * the value is null the first !! has already thrown.
     */
    internal fun createProductsWithBannerViewHolder(parent: ViewGroup) = ProductsRecommendationSectionViewHolder(
        parent, sectionSettings, sectionDescriptor, sectionBinder, sectionInteractionListener!!,
        productOperationsListener!!, recycledViewPool, itemsAppearListener!!, sectionInteractionListener,
        scrollStateRestorer
    )

    /**
     * The same interaction listener fills three parameters. The lifecycle value is asserted as
     * well.
     */
    fun createProductsWithTimerViewHolder(parent: ViewGroup) = MainSectionProductsRecoWithTimerViewHolder(
        parent, sectionSettings, sectionDescriptor, sectionBinder, sectionInteractionListener!!,
        productOperationsListener!!, recycledViewPool, itemsAppearListener!!, sectionInteractionListener,
        sectionInteractionListener, lifecycleScope!!, scrollStateRestorer
    )

    internal fun createInfiniteProductsViewHolder(parent: ViewGroup) = InfiniteProductSectionViewHolder(
        parent, sectionSettings, sectionDescriptor, sectionBinder, sectionInteractionListener!!,
        sectionInteractionListener, productOperationsListener!!, itemsAppearListener!!
    )

    /**
     * The page-change callback comes from the caller for each holder, not from the adapter.
     */
    internal fun createOrderViewHolder(parent: ViewGroup, onPageChange: (Int) -> Unit) = OrderSectionViewHolder(
        parent, sectionSettings, sectionBinder, sectionCallbacks, sectionInteractionListener!!,
        onHorizontalScrolling, onPageChange
    )

    internal fun createCatalogSectionViewHolder(parent: ViewGroup, onPageChange: (Int) -> Unit) = CatalogSectionViewHolder(
        parent, onHorizontalScrolling, sectionInteractionListener!!, itemsAppearListener!!, onPageChange
    )

    /**
     * This callback receives a String along with the page index, unlike the Int-only callbacks of
     * the order and catalog holders.
     */
    fun createBannerPagerViewHolder(parent: ViewGroup, onPageChange: (String, Int) -> Unit) =
        MainSectionBannerPagerViewHolder(
            parent, remoteConfigManager, lifecycleScope!!, sectionInteractionListener!!, itemsAppearListener!!,
            onPageChange
        )
}
