/*
 * Holds a recommendations screen's state in three LiveData values: the paged products, the load
 * events and the latest recommendation metadata. getProducts creates a provider that points back
 * to this instance and passes it to launchPagingData on the products LiveData. The provider then
 * reads the use case and the metadata callback from this instance. applyLoadState forwards the
 * list's combined load states to the Result2 events LiveData.
 */
package ru.belmevo.catalog.presentation.comparison.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.catalog.InfiniteRecommendationProductsMeta
import app.recommendations3.RecommendationsDependencies
import app.result.Result2
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.domain.usecases.GetRecommendationsUseCase

class RecommendationsViewModel(
    val getPagedInfiniteRecommendationsUseCase: GetRecommendationsUseCase,
    val inDestinations: RecommendationsDependencies
) : BaseViewModel() {

    /**
     * Each state keeps a private mutable backing field and exposes only a read-only LiveData view
     * of it.
     */
    private val _products = MutableLiveData<PagingData<ProductListItem>>()
    val products: LiveData<PagingData<ProductListItem>> = _products

    private val _toastEventsLiveData = MutableLiveData<Result2<Unit>>()
    val toastEventsLiveData: LiveData<Result2<Unit>> = _toastEventsLiveData

    /**
     * Only metadataCallback writes this value, using the value setter, which LiveData allows only
     * on the main thread. It keeps just the most recent report.
     */
    private val _metadata = MutableLiveData<InfiniteRecommendationProductsMeta>()
    val metadata: LiveData<InfiniteRecommendationProductsMeta> = _metadata

    // Passed to the use case so that loaded pages can report their metadata
    val metadataCallback: (InfiniteRecommendationProductsMeta) -> Unit = { metadata -> _metadata.value = metadata }

    /** The recommendations for [productId] in [slot], page by page. */
    fun getProducts(productId: String, slot: String) =
        _products.launchPagingData(RecommendationsProductsProvider(this, productId, slot))

    /** The list's load state as the screen's loading/error state. */
    fun applyLoadState(loadState: CombinedLoadStates) = _toastEventsLiveData.applyLoadState(loadState)
}
