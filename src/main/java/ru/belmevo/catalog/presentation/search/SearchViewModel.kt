/*
 * Drives the search screen: typed queries are debounced into autocomplete requests whose results
 * are published through LiveData, and submits and clicks on suggestions, categories, files and
 * links become navigation commands plus analytics events. getAutocompleteData keeps at most one
 * pending job and records the finished query in currentQuery. submitSearch and onProductClick
 * later read the last loaded suggestions for their analytics events, so those events go out only
 * once a result exists. A search-bar click is tracked as soon as the model is created.
 */
package ru.belmevo.catalog.presentation.search

import catalog.navigation.productCardLink
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.LinkItem
import app.catalog.SearchAutocompleteData
import app.deeplink2.ScreenFactory
import app.result.Result2
import app.search.ActionSearchFragmentToProductsFragment
import app.search.SearchAnalytics
import app.search.SearchScreenArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation3.NavigationSource
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetAutocompleteDataUseCase
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class SearchViewModel(
    private val getAutocompleteDataUseCase: GetAutocompleteDataUseCase,
    private val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    private val searchInDestinations: SearchScreenArgs,
    private val outDestinations: NavigationSource,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    val analyticViewModel: SearchAnalytics
) : BaseViewModel() {
    /**
     * Holds the latest debounce-and-load job so the next keystroke can cancel it.
     */
    private var autocompleteJob: Job? = null
    private val _autocompleteData = MutableLiveData<Result2<SearchAutocompleteData>>()
    val autocompleteData: MutableLiveData<Result2<SearchAutocompleteData>> = _autocompleteData
    /**
     * Query whose suggestions were last fully loaded; it is set only after the load job completes,
     * not when a request starts.
     */
    var currentQuery = ""

    init {
        analyticViewModel.trackSearchBarClick()
    }

    fun getAutocompleteData(query: String) {
        // An empty query is never skipped, so clearing the field always reloads; a non-empty query
        // equal to the last loaded one is ignored.
        if (query.isNotEmpty() && query == currentQuery) return
        // Cancelling restarts the wait on each call: calls at 0, 200 and 400 ms leave only the
        // last one, which requests at 900 ms.
        autocompleteJob?.cancel()
        autocompleteJob = viewModelScope.launch {
            // Ждём паузу во вводе перед запросом подсказок
            delay(AUTOCOMPLETE_DELAY_MS)
            val autocompleteDataRes = getAutocompleteDataUseCase.executeFlow(GetAutocompleteDataUseCase.Params(query), null)

            // join waits for the LiveData load to finish, so currentQuery changes only after the
            // result is published.
            _autocompleteData.launchLoadData(autocompleteDataRes).join()
            currentQuery = query
        }
    }

    fun submitSearch(query: String, fromCatalogTree: Boolean) {
        if (query.isNotEmpty()) {
            val action = ActionSearchFragmentToProductsFragment(
                null,
                query,
                ProductsFragment.SearchParams(true, query),
                null
            )
            navigate(NavigationCommand.To(action))
        }
        // Analytics for a submit run even when the query is empty, but only outside the catalog
        // tree and once suggestions have been loaded.
        if (!fromCatalogTree) getCurrentAutocompleteData()?.let {
            analyticViewModel.sendSearchEvent(it)
        }
    }

    fun getCurrentAutocompleteData(): SearchAutocompleteData? {
        return _autocompleteData.value?.valueOrNull()
    }

    fun onCategoryClick(category: Category, searchQuery: String) {
        viewModelScope.launch {
            // The destination is resolved inside the coroutine; any destination type not listed
            // below is ignored.
            when (val destination = getCategoryClickDestinationUseCase.execute(GetCategoryClickDestinationUseCase.Params(category))) {
                is CatalogDestination.Products -> {
                    val searchParams = ProductsFragment.SearchParams(true, searchQuery)
                    // Here the category subquery fills the first argument and the free-text query
                    // stays null, the reverse of submitSearch.
                    val action = ActionSearchFragmentToProductsFragment(
                        destination.subquery,
                        null,
                        searchParams,
                        null
                    )
                    navigate(NavigationCommand.To(action))
                }
                is CatalogDestination.CategoryUrl -> {
                    // Subcategory opens are tracked with zero and the CatalogTree label; static
                    // pages use the Catalog label instead.
                    analyticViewModel.trackSearch(0, searchQuery, "CatalogTree")
                    navigate(searchInDestinations.openSubCategory(destination.url, destination.subCategoriesData))
                }
                is CatalogDestination.StaticPage -> {
                    analyticViewModel.trackSearch(0, searchQuery, "Catalog")
                    navigate(outDestinations.getGuideAction(destination.url))
                }
                else -> Unit
            }
        }
    }

    /** A picked photo opens the photo search results ("WelreRa") for the file. */
    fun openFile(filePath: String) {
        navigate(searchInDestinations.openFile(filePath))
    }

    /** A suggested product opens its card; the tip click is reported with the query and the product. */
    fun onProductClick(searchQuery: String, product: Product) {
        navigate(productCardLink(product.id))
        getCurrentAutocompleteData()?.let {
            analyticViewModel.sendSearchEvent(it, product = product)
        }
    }

    /** An article or media link opens the screen its URL names; a URL no screen takes does nothing. */
    fun onArtMediaClick(item: LinkItem) {
        innerDeepLinkNavigationManager.create(item.url)?.let { navigate(it) }
    }

    companion object {
        /**
         * Typing pause of 500 ms before autocomplete is requested.
         */
        private const val AUTOCOMPLETE_DELAY_MS = 500L
    }
}
