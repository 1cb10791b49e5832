/*
 * Turns what the product list shows and what the user taps into analytics events, for both catalog
 * listings and text-search results. The screen first assigns the two lateinit LiveData fields.
 * Each tracking method then reads their current values, mostly inside a coroutine started on
 * dispatcherProvider.default, and hands the built events to analyticTracker.dispatch. Mutable
 * state shared across calls (shownProducts, the two sent flags, lastSearchText, searchQuery) keeps
 * events from repeating, and trackScreenOpen resets the search part of it.
 */
package ru.belmevo.catalog.presentation.products.analytic

import androidx.lifecycle.LiveData
import price.rules.ItemCollector
import analytics.items.AppearItemModel
import theme.provider.StyleProvider
import analytics.events3.AppearCatalogEvent
import analytics.events3.PgFiltersApplyEvent
import analytics.events3.ProductClickCatalogEvent
import analytics.events3.ProductClickSearchResultsEvent
import analytics.events3.ProductsAppearSearchResultsEvent
import analytics.events3.SearchEvent
import analytics.events3.SearchResultEvent
import cart.tracking.ChunkedRequestFactory
import cart.tracking.ProductTracker
import catalog.analytics.CatalogPageVisitEvent
import catalog.analytics.ListingFiltersApplyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.catalog.analytic.ext.getSort
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.products.ProductsFragment
import app.analytics6.ViewActionBatch

class ProductsAnalyticViewModel(
    val analyticTracker: ViewActionBatch,
    private val selectItemHelper: ProductTracker,
    val viewItemListEventHelper: ChunkedRequestFactory,
    private val dispatcherProvider: StyleProvider,
) {

    /**
     * Products already reported as appeared. Nothing in this class removes entries, so
     * trackAppearCatalogOnScroll reports each product at most once per instance.
     */
    val shownProducts = arrayListOf<Product>()
    /**
     * Query text last reported by SearchResultEvent; search-result click events carry it as their
     * query.
     */
    private var lastSearchText = ""
    /**
     * Nothing in this class sets it to true; trackProductsLoaded clears it once its filter events
     * are dispatched.
     */
    var catalogEventSent = false
    /**
     * Makes the SearchEvent for a fresh search go out once: set by trackAppearCatalogOnScroll,
     * reset by trackScreenOpen.
     */
    var searchEventSent = false
    /**
     * trackProductsLoaded reports the filter only when this equals meta.subqueryReference.
     */
    var searchQuery: String = ""

    companion object {
        /**
         * Maps the view type to the grid width reported as format: GRID gives 2 columns, while
         * SMALL_ROW and BIG_ROW both give 1.
         */
        fun spanCountFor(listViewType: ProductListViewType) = when (listViewType) {
            ProductListViewType.SMALL_ROW -> 1
            ProductListViewType.GRID -> 2
            ProductListViewType.BIG_ROW -> 1
        }
    }

    /**
     * Both LiveData fields must be assigned before any tracking method reads them, or an
     * UninitializedPropertyAccessException is thrown. A null value only makes that method skip its
     * events.
     */
    lateinit var listViewTypeLiveData: LiveData<ProductListViewType>

    lateinit var productsMetaLiveData: LiveData<ProductsMeta>

    fun trackAppearCatalogOnScroll(
        searchText: String?,
        searchParams: ProductsFragment.SearchParams?,
        visibleItems: ArrayList<Product>
    ) {
        // This local list shadows the field and holds only products not yet reported. They are
        // marked as shown before the coroutine runs, so they stay marked even if it returns early
        // for a missing meta or view type.
        val shownProducts = visibleItems.filterNot { it in this.shownProducts }
        if (shownProducts.isNotEmpty()) {
            this.shownProducts.addAll(shownProducts)
            CoroutineScope(dispatcherProvider.default).launch {
                val productsMeta = productsMetaLiveData.value ?: return@launch
                val viewType = listViewTypeLiveData.value ?: return@launch
                val isSearch = searchText?.isNotEmpty() == true
                val isTop = searchParams?.isAfterSearch == true
                val events = mutableListOf<ItemCollector>()
                // Example: the first scroll step after a search on a GRID list sends SearchEvent
                // with format 2. Later steps skip it until trackScreenOpen clears the flag.
                if (searchParams != null && isTop && !searchEventSent) {
                    events.add(
                        SearchEvent(
                            searchTerm = searchParams.initQuery,
                            searchType = "text",
                            format = spanCountFor(viewType),
                            sort = productsMeta.getSort(),
                            destinationPageType = null,
                            quantity = productsMeta.count
                        )
                    )
                    searchEventSent = true
                }

                // For search results, item events go out only for the top of the list right after a search
                val onTopPosition = shownProducts.firstOrNull()?.analytic?.position == 0
                // Example: in a search list with isTop true, a step whose first new product has
                // position 0 sends item events, while a later step starting at position 10 skips
                // them. Catalog lists never skip.
                val skipEvent =
                    if (!isSearch)
                        false
                    else
                        !(isTop && onTopPosition)

                if (!skipEvent) {
                    val sort = productsMeta.getSort()
                    val grid = spanCountFor(viewType)
                    val categoryId = productsMeta.category?.id ?: ""
                    val appearItems = shownProducts.map {
                        // Each product's item source is set in place before it is wrapped. A
                        // catalog list whose meta has no category gets Catalog with an empty id.
                        it.analytic.itemSource = (
                            if (isSearch) {
                                ItemSource.TextSearch
                            } else {
                                ItemSource.Catalog(categoryId)
                            }
                        )
                        AppearItemModel.AppearItemModelProduct(it)
                    }
                    // Item events are added after the optional SearchEvent, so the dispatch order
                    // is SearchEvent, then item events, then the list appearance event.
                    val catalogItemEvents = viewItemListEventHelper.createRequests(
                        quantity = productsMeta.count,
                        grid = grid,
                        sort = sort,
                        items = appearItems
                    )
                    events.addAll(catalogItemEvents)
                }

                // The list-level appearance event is added even when item events are skipped. For
                // search, it carries a meta copy whose initQueryText is the passed text, or empty
                // when that text is null.
                val event: ItemCollector = if (isSearch) {
                    ProductsAppearSearchResultsEvent(
                        meta = productsMeta.copy(
                            queryTextCorrection = productsMeta.queryTextCorrection.copy(
                                initQueryText = searchText ?: ""
                            )
                        ),
                        listViewType = viewType,
                        addedToCartProducts = shownProducts
                    )
                } else {
                    AppearCatalogEvent(
                        meta = productsMeta,
                        format = viewType,
                        products = shownProducts
                    )
                }
                events.add(event)

                val eventsArray = events.toTypedArray()
                // All events of one scroll step go out in a single dispatch call.
                analyticTracker.dispatch(*eventsArray)
            }
        }
    }

    /**
     * The list is shown (each time its view is set up): a catalog listing is reported as a visit
     * of the catalog page [url]. A text search's list ([searchText] not empty) is reported by
     * SearchEvent instead.
     */
    fun trackCatalogOpen(url: String, searchText: String) {
        if (searchText.isNotEmpty()) return
        CoroutineScope(dispatcherProvider.default).launch {
            analyticTracker.dispatch(CatalogPageVisitEvent(url))
        }
    }

    /**
     * The screen is opened (once per screen, before its first load): its search and its first
     * results are reported afresh, as for a new list.
     */
    fun trackScreenOpen() {
        searchEventSent = false
        lastSearchText = ""
    }

    /**
     * A load has succeeded. A filter the user has just applied (catalogEventSent, with its subquery
     * in searchQuery) is reported once, with the meta of the list it gave; loads of other
     * subqueries (such as the emptied list before it) report nothing.
     */
    fun trackProductsLoaded() {
        if (!catalogEventSent) return
        val meta = productsMetaLiveData.value ?: return
        val viewType = listViewTypeLiveData.value ?: return
        if (meta.subqueryReference != searchQuery) return
        catalogEventSent = false
        CoroutineScope(dispatcherProvider.default).launch {
            analyticTracker.dispatch(ListingFiltersApplyEvent(meta), PgFiltersApplyEvent(viewType, meta))
        }
    }

    /**
     * Sends SearchResultEvent once per distinct query text in the current meta. Repeated loads of
     * the same query, and metas with no query text, send nothing. The text is remembered for later
     * search clicks.
     */
    fun trackAppearCatalogEvent() {
        CoroutineScope(dispatcherProvider.default).launch {
            val meta = productsMetaLiveData.value ?: return@launch
            val queryText = meta.queryTextCorrection.initQueryText
            if (queryText.isNullOrEmpty()) return@launch
            if (lastSearchText != queryText) {
                lastSearchText = queryText
                analyticTracker.dispatch(
                    SearchResultEvent(
                        productsMeta = meta
                    )
                )
            }
        }
    }

    /**
     * Reports an empty search result with a SearchEvent built from positional arguments. The term
     * is empty when searchParams is null, and searchEventSent is neither checked nor set.
     */
    fun trackEmptySearchResultView(searchParams: ProductsFragment.SearchParams?) {
        CoroutineScope(dispatcherProvider.default).launch {
            val meta = productsMetaLiveData.value ?: return@launch
            val viewType = listViewTypeLiveData.value ?: return@launch
            analyticTracker.dispatch(
                SearchEvent(
                    searchParams?.initQuery.orEmpty(),
                    "text",
                    spanCountFor(viewType),
                    meta.getSort(),
                    null,
                    null,
                    meta.count
                )
            )
        }
    }

    /**
     * Dispatches the click event first, then sets the product's item source and passes the product
     * to selectItemHelper, all in one coroutine. For search, the event's meta carries
     * lastSearchText, while selectItemHelper gets the meta's own initQueryText. For catalog, the
     * query is null and the source is Catalog(categoryId), or CatalogProducts when categoryId is
     * null.
     */
    fun trackProductClick(categoryId: String?, product: Product, isFromSearch: Boolean) {
        if (isFromSearch) {
            CoroutineScope(dispatcherProvider.default).launch {
                val meta = productsMetaLiveData.value ?: return@launch
                val viewType = listViewTypeLiveData.value ?: return@launch
                analyticTracker.dispatch(
                    ProductClickSearchResultsEvent(
                        format = viewType,
                        meta = meta.copy(
                            queryTextCorrection = meta.queryTextCorrection.copy(
                                initQueryText = lastSearchText
                            )
                        ),
                        product = product
                    )
                )
                product.analytic.itemSource = ItemSource.TextSearch
                selectItemHelper.trackProductEvent(meta.queryTextCorrection.initQueryText, product)
            }
        } else {
            CoroutineScope(dispatcherProvider.default).launch {
                val meta = productsMetaLiveData.value ?: return@launch
                val viewType = listViewTypeLiveData.value ?: return@launch
                analyticTracker.dispatch(
                    ProductClickCatalogEvent(
                        format = viewType,
                        meta = meta,
                        product = product
                    )
                )
                product.analytic.itemSource = categoryId?.let { ItemSource.Catalog(it) } ?: ItemSource.CatalogProducts
                selectItemHelper.trackProductEvent(null, product)
            }
        }
    }
}
