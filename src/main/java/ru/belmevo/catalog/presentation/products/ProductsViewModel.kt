/*
 * Holds the state of a product list screen and turns user actions into list loads, subquery
 * changes and navigation. Loading starts in getProducts, which hands updateProductsMeta to the
 * paging use case as its callback. That method is the only writer of productsMetaLiveData, which
 * SKU matching, the quick filter sheet, the filter screen, filtersCount and the promotion timer
 * all read, and which the analytics view model shares from init. Facet, sort, filter and photo
 * search changes all pass through updateSubquery, which keeps currentSubquery and the subquery
 * event in step.
 */
package ru.belmevo.catalog.presentation.products

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.paging.PagingData

import app.catalog.availability.isSkuInStock
import app.deeplink2.ScreenFactory
import destinations.QuickFilterDirections
import destinations.TrackSetCartUseCase
import app.domain.usecases.ProductsRepositoryUseCase
import app.slider.ScrollStateRestorer
import app.catalog.GuideAltProduct
import app.result.Result2

import livedata.MutableLiveEvent
import usecase.EmptyParams

import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.paging.CombinedLoadStates
import java.time.Duration
import java.time.LocalDateTime
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel.Companion.applyLoadState

import kz.belmevo.android.app.R

import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.model.FacetDisplayType
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import catalognavigation.ToFilterDirections
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.filter.FilterFragment
import ru.belmevo.catalog.domain.GetGuideAltProductsUseCase
import ru.belmevo.catalog.domain.GetPagedProductsUseCase
import ru.belmevo.catalog.domain.SaveProductListViewTypeUseCase
import ru.belmevo.catalog.presentation.products.analytic.ProductsAnalyticViewModel
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterParams
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProductsViewModel(
    comparisonListStorage: ComparisonListStorage,
    private val getPagedProductsUseCase: GetPagedProductsUseCase,
    private val getProductListViewTypeUseCase: ProductsRepositoryUseCase,
    private val saveProductListViewTypeUseCase: SaveProductListViewTypeUseCase,
    internal val inDestinations: TrackSetCartUseCase,
    private val getGuideAltProductsUseCase: GetGuideAltProductsUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    val analyticViewModel: ProductsAnalyticViewModel,
) : BaseViewModel() {

    val productsLiveData: MutableLiveData<PagingData<ProductListItem>> = MutableLiveData()
    val refreshEventsLiveData: MutableLiveData<Result2<Unit>> = MutableLiveData()
    val productsMetaLiveData: MutableLiveData<ProductsMeta> = MutableLiveData()
    val listViewTypeLiveData: MutableLiveData<ProductListViewType> = MutableLiveData(
        ProductListViewType.GRID
    )
    val subqueryLiveData: MutableLiveEvent<String> = MutableLiveEvent()
    val metaUpdateEventsLiveData: MutableLiveEvent<Unit> = MutableLiveEvent()
    val recommendationsLiveData: MutableLiveData<Result2<List<GuideAltProduct>>> = MutableLiveData()

    /**
     * Emits the number of entries in the comparison list each time its flow emits, through
     * ListSizeMapper; the element type plays no part.
     */
    val comparisonCount: LiveData<Int> =
        comparisonListStorage.itemsFlow.asLiveData().map(ListSizeMapper<Any?>()::apply)

    /**
     * Holds the latest value given to updateSubquery or savedSubquery; applyFilters compares
     * against it to skip a filter result that changes nothing.
     */
    var currentSubquery = ""
    val stateHolder = ScrollStateRestorer()

    /**
     * The analytics view model gets these same LiveData instances, not copies, so it reads exactly
     * the meta and view type this class writes.
     */
    init {
        analyticViewModel.productsMetaLiveData = productsMetaLiveData
        analyticViewModel.listViewTypeLiveData = listViewTypeLiveData
    }

    fun onFacetGroupSelected(facetGroup: FacetGroup, guideFacetList: List<String>) {
        // A TOGGLE group applies its first value's subquery at once. Every other display type
        // opens the quick filter sheet instead, and does nothing until meta has loaded, because
        // the sheet needs the current count and subquery.
        when (facetGroup.displayType) {
            FacetDisplayType.TOGGLE -> {
                val singleFacet = facetGroup.facetValues.firstOrNull()
                singleFacet?.let {
                    val subquery = it.subqueryReference
                    updateSubquery(subquery)
                    analyticViewModel.searchQuery = subquery

                    // catalogEventSent is set only when the value's selectedByUser was false
                    // before this tap.
                    if (it.selectedByUser.not()) {
                        analyticViewModel.catalogEventSent = true
                    }
                }
            }

            else -> {
                val meta = productsMetaLiveData.value ?: return
                navigate(
                    NavigationCommand.ToDirection(
                        QuickFilterDirections(
                            QuickFilterParams(
                                facetGroup,
                                meta.count,
                                meta.subqueryReference,
                                guideFacetList
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * All subquery changes come through here, so the stored value and the event are always written
     * together and readers of either agree.
     */
    fun updateSubquery(subquery: String) {
        currentSubquery = subquery
        subqueryLiveData.value = subquery
    }

    fun getProducts(
        subquery: String,
        queryText: String,
        format: ProductListViewType?,
        guideParams: ProductsFragment.GuideParams?,
        isCorrectness: Boolean
    ) {
        // A null format requests SMALL_ROW, even though the screen's own view type defaults to
        // GRID. ::updateProductsMeta is the path by which meta reaches this class.
        productsLiveData.launchPagingData {
            getPagedProductsUseCase.getPagedProducts(
                GetPagedProductsUseCase.Params(
                    subquery,
                    format ?: ProductListViewType.SMALL_ROW,
                    queryText,
                    guideParams,
                    ::updateProductsMeta,
                    isCorrectness
                )
            )
        }
    }

    /**
     * Picks the one in-stock SKU whose sizeFacetValue equals a value the user selected in any
     * facet group. Example: in-stock SKUs sized 42 and 43 with only 42 selected give the 42 SKU's
     * id. Selecting both 42 and 43 gives two matches and so null, as do no meta and no match.
     */
    fun getMatchingSkuCode(product: Product): String? {
        val productsMeta = productsMetaLiveData.value ?: return null

        val productInStockSkuList = product.skus.filter { sku -> sku.isSkuInStock(null) }
        val productSelectedSizeFacetList = productsMeta.facets.map { it.facetValues }
            .flatten()
            .filter { it.selectedByUser }

        val matchingProductSkuList = productInStockSkuList.filter {
            productSelectedSizeFacetList.any { facetValue -> facetValue.value == it.sizeFacetValue }
        }

        return matchingProductSkuList.singleOrNull()?.id
    }

    /**
     * Only persists the choice. The displayed type is set by the caller, as the no-argument
     * overload does before calling this.
     */
    fun changeListViewType(viewType: ProductListViewType) {
        viewModelScope.launch {
            saveProductListViewTypeUseCase.execute(SaveProductListViewTypeUseCase.Params(viewType))
        }
    }

    /**
     * Replaces the GRID default once the stored type has been read.
     */
    fun initViewType() {
        viewModelScope.launch {
            listViewTypeLiveData.value = getProductListViewTypeUseCase.execute(EmptyParams)
        }
    }

    private fun updateProductsMeta(meta: ProductsMeta, singleProduct: Product?) {
        // A media redirect goes to the command ScreenFactory builds from the media link, popping
        // productsFragment inclusively so that Back does not return to this list.
        if (meta.mediaRedirect) {
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.productsFragment, true).build()

            when (val navCommand = innerDeepLinkNavigationManager.create(meta.mediaLink)) {
                is NavigationCommand.DeepLink -> {
                    // The deep link is rebuilt only to attach the pop options.
                    navigate(NavigationCommand.DeepLink(navCommand.navDeepLinkRequest, options))
                }

                is NavigationCommand.Stack -> {
                    // The first command is replaced by a deep link that pops the products screen
                    var deepLinkCommand: NavigationCommand? = navCommand.navCommands.firstOrNull()
                        .let { it as? NavigationCommand.DeepLink }
                        ?.takeIf { it.navDeepLinkRequest != null }
                        ?.let { NavigationCommand.DeepLink(it.navDeepLinkRequest, options) }

                    // Example: commands [A, B, C] with A a deep link become one Stack of [A with
                    // the pop options, B, C]. A lone [A] skips this block, and A with the options
                    // is sent by itself. If the first command is not a deep link with a request,
                    // the Stack sent is [B, C]. An empty stack sends nothing.
                    navCommand.navCommands
                        .takeIf { it.size > 1 }
                        ?.toMutableList()
                        ?.apply {
                            removeAt(0)
                            deepLinkCommand?.let { add(0, it) }
                        }?.let { deepLinkCommand = NavigationCommand.Stack(it) }

                    deepLinkCommand?.let { navigate(it) }
                }

                else -> Unit
            }
        }
        // Meta is published before the product redirect check because getMatchingSkuCode reads it
        // from productsMetaLiveData. The update event fires on every call, even when the new meta
        // equals the old one.
        productsMetaLiveData.value = meta
        metaUpdateEventsLiveData.value = Unit

        // The redirect opens the product with the SKU matching the selected sizes, or with no SKU
        // when there is not exactly one match.
        if (meta.productRedirect && singleProduct != null) {
            val skuId = getMatchingSkuCode(singleProduct)

            navigate(inDestinations.openProduct(singleProduct.id, skuId))
        }
    }

    // The names ProductsFragment reads the state above under.
    val productsPagingData: LiveData<PagingData<ProductListItem>> get() = productsLiveData
    val productsState: LiveData<Result2<Unit>> get() = refreshEventsLiveData
    val productsMeta: LiveData<ProductsMeta> get() = productsMetaLiveData
    val listViewType: LiveData<ProductListViewType> get() = listViewTypeLiveData
    val subquery: MutableLiveEvent<String> get() = subqueryLiveData
    val guideAltProducts: LiveData<Result2<List<GuideAltProduct>>> get() = recommendationsLiveData

    /** Fires after every meta update, when the quick filters list goes back to its start. */
    val scrollQuickFiltersEvent: MutableLiveEvent<Unit> get() = metaUpdateEventsLiveData

    /** Facet groups with a selected value in the loaded meta. */
    val filtersCount: LiveData<Int> = productsMetaLiveData.map { it.selectedFacetCount }

    /** The subquery the list was last loaded or filtered with; blank before the first load. */
    var savedSubquery: String
        get() = currentSubquery
        set(value) {
            currentSubquery = value
        }

    /** Recommendation rows and guide alternatives are not tracked for analytics. */
    val dMinusConfig: Boolean = false

    fun loadProducts(
        subquery: String?,
        searchText: String?,
        format: ProductListViewType?,
        guideParams: ProductsFragment.GuideParams?,
        isCorrectness: Boolean,
    ) {
        // Null subquery and search text are sent as empty strings.
        getProducts(subquery.orEmpty(), searchText.orEmpty(), format, guideParams, isCorrectness)
    }

    fun changeSubquery(subquery: String) = updateSubquery(subquery)

    /** The adapter's refresh state becomes the screen's loading / success / error state. */
    fun onLoadStateChanged(loadStates: CombinedLoadStates) {
        refreshEventsLiveData.applyLoadState(loadStates)
    }

    /** The sort sheet's result: the picked sort's subquery reloads the list. */
    fun applySorting(bundle: Bundle) {
        // A missing selected_sort entry leaves the subquery unchanged.
        bundle.getParcelable<FacetItem>("selected_sort")?.let { facetItem ->
            updateSubquery(facetItem.subqueryReference)
        }
    }

    /** The filter screen's result: a changed subquery reloads the list. */
    fun applyFilters(bundle: Bundle) {
        val subquery = bundle.getString("product_list_filter_subquery")
        // Skipping an unchanged subquery keeps the subquery event from firing again when the
        // filter screen returns the current value.
        if (subquery != null && subquery != currentSubquery) {
            updateSubquery(subquery)
        }
    }

    /** Grid, big rows, small rows, then grid again; the choice is saved for the next lists. */
    fun changeListViewType() {
        // A null value counts as GRID, so the first call moves to BIG_ROW. The when has no else,
        // so any new ProductListViewType value needs its own branch here.
        val next = when (listViewTypeLiveData.value ?: ProductListViewType.GRID) {
            ProductListViewType.GRID -> ProductListViewType.BIG_ROW
            ProductListViewType.BIG_ROW -> ProductListViewType.SMALL_ROW
            ProductListViewType.SMALL_ROW -> ProductListViewType.GRID
        }
        listViewTypeLiveData.value = next
        changeListViewType(next)
    }

    /** Seconds since the meta (and so the daily offer's time left) came from the server. */
    fun getPromotionElapsedSeconds(): Int {
        // Example: meta loaded 90.7 s ago gives 90, because Duration.seconds drops the fraction.
        // With no meta the result is 0. The Long is narrowed with toInt.
        val loadedAt = productsMetaLiveData.value?.timeGetModelFromApi ?: return 0
        return Duration.between(loadedAt, LocalDateTime.now()).seconds.toInt()
    }

    /** Searches the text as typed, without the server's correction. */
    fun searchByText(text: String) {
        // Clears the subquery and guide parameters but keeps the current view type.
        getProducts("", text, listViewTypeLiveData.value, null, true)
    }

    /**
     * Opens the product with no preselected SKU, unlike the product redirect in
     * updateProductsMeta.
     */
    fun openProduct(productId: String) = navigate(inDestinations.openProduct(productId, null))

    fun openScanner() = navigate(inDestinations.openScanner())

    fun rerunGuide(guideId: String) = navigate(inDestinations.openGuide(guideId))

    fun onBannerClick(link: String) {
        // A link that ScreenFactory turns into null causes no navigation. A command it does create
        // is sent as built, without the pop options a media redirect adds.
        innerDeepLinkNavigationManager.create(link)?.let { navigate(it) }
    }

    /** The selected category's own list, where its sub-categories can be picked. */
    fun openCategories(meta: ProductsMeta) {
        // A meta without a category opens nothing.
        meta.category?.let { navigate(inDestinations.openCategory(it.uri)) }
    }

    /** The full filter screen on the loaded list's meta; before any meta has loaded there is nothing to filter. */
    fun openFilters(meta: ProductsMeta? = productsMetaLiveData.value, guideFacetList: List<String> = emptyList()) {
        meta ?: return
        navigate(NavigationCommand.ToDirection(ToFilterDirections(FilterFragment.Params(meta, guideFacetList))))
    }

    /** A photo search shows its results in the same list: the file's results replace the query. */
    fun searchByPhoto(path: String) {
        updateSubquery(path)
    }

    fun loadGuideAltProducts(subquery: String?, guideParams: ProductsFragment.GuideParams?) {
        // Without guide parameters or an alternative subquery nothing loads, and
        // recommendationsLiveData keeps its last value. A null subquery is sent as empty.
        val altSubquery = guideParams?.altSubquery ?: return
        recommendationsLiveData.launchLoadData {
            getGuideAltProductsUseCase.execute(
                GetGuideAltProductsUseCase.Params(guideParams.guideId, altSubquery, subquery.orEmpty()),
            )
        }
    }

    /**
     * Adapts a list to its size as an androidx Function, so comparisonCount can pass it to map by
     * method reference.
     */
    class ListSizeMapper<T> : Function<List<T>, Int> {
        override fun apply(input: List<T>): Int = input.size
    }

}
