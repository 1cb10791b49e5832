/*
 * Drives a bottom sheet in which the user picks attribute values for a product and then finishes
 * the selection. Screen parameters and the picked values sit in two state flows, and combining
 * them rebuilds the attribute block state on every change, exposed as LiveData. The click handlers
 * replace the picked map and report analytics with the product from the latest block state.
 * submitProduct reads that same state to emit either a SKU or an error event. Nothing is built
 * until init supplies the parameters.
 */
package ru.belmevo.catalog.presentation.tormelor.bottomsheet

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.productstate.ProductAttributeBlockState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.catalog.skus.AttributeValue
import app.catalog.skus.FinishSelectError
import app.catalog.skus.findMatchingSku
import app.catalog.productstate.collectAvailableProducts
import ru.belmevo.catalog.analytic.events.ProductPickSpecsEvent
import ru.belmevo.catalog.analytic.events.ProductRemoveSpecsEvent
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.catalog.presentation.tormelor.ProductSkuStateProcessor
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.slider.ScrollStateRestorer
import analytics.events3.SizeSelectEvent
import app.productsku.presentation.AnalyticTrackerHolder
import app.productsku.presentation.ProductTormeLorDependencies

class ProductTormeLorViewModel(
    val productSkuStateProcessor: ProductSkuStateProcessor,
    val inDestinations: ProductTormeLorDependencies,
    val analyticViewModel: AnalyticTrackerHolder
) : BaseViewModel() {

    val paramsState = MutableStateFlow<ProductZenbeTecFragment.Params?>(null)

    val selectedAttributes = MutableStateFlow<Map<String, String>>(mapOf())

    /**
     * The null params are filtered out, so the first block state is built only after init sets
     * them. asLiveData collects only while observed, so without an observer the value stays null.
     */
    val productAttributeBlockStateLiveData = combine(
        paramsState.filterNotNull(),
        selectedAttributes
    ) { params, selectedAttributes ->
        productSkuStateProcessor.buildProductAttributeBlockState(
            params.product,
            params.productAvailability,
            params.productState,
            selectedAttributes,
            false,
            { sku ->
                analyticViewModel.analyticTracker.track(
                    SizeSelectEvent(sku, params.product, sku.sizes.first().id, null)
                )
            }
        )
    }.asLiveData()

    val mutableState = MutableLiveEvent<FinishSelectError>()
    val state: MutableLiveEvent<FinishSelectError> = mutableState
    val mutableProductSku = MutableLiveEvent<ProductSku>()
    val productSku: MutableLiveEvent<ProductSku> = mutableProductSku
    val scrollStateRestorer = ScrollStateRestorer()

    fun onResetAllAttributeValuesClick(): Job = viewModelScope.launch {
        // The map is kept before clearing so the removal event can report what was cleared.
        val oldSelectedAttributes = selectedAttributes.value
        selectedAttributes.value = emptyMap()
        // When no block state has been produced yet, the analytics event is skipped.
        productAttributeBlockStateLiveData.value?.product
            ?.let { product ->
                analyticViewModel.analyticTracker.track(
                    ProductRemoveSpecsEvent(product, oldSelectedAttributes)
                )
            }
    }

    fun onAttributeValueClick(attribute: AttributeValue): Job = viewModelScope.launch {
        // A new map is built instead of mutating the current one, because a StateFlow does not
        // emit a value equal to the one it holds. The put call overwrites any earlier value for
        // the same attribute id.
        val attributes = selectedAttributes.value.toMutableMap()
            .apply { put(attribute.id, attribute.value) }
        selectedAttributes.value = attributes
        productAttributeBlockStateLiveData.value?.product
            ?.let { product ->
                analyticViewModel.analyticTracker.track(
                    ProductPickSpecsEvent(product, attributes)
                )
            }
    }

    /**
     * Finishes the selection: the SKU matching every picked value goes out through productSku;
     * otherwise the groups still without a value are reported through state.
     */
    fun submitProduct(actionType: ProductZenbeTecFragment.Params.ActionType) {
        // When no block state exists yet, nothing is emitted on either channel.
        val blockState = productAttributeBlockStateLiveData.value ?: return
        val sku = blockState.skuMultiState.findMatchingSku()
        if (sku != null) {
            mutableProductSku.value = sku
        } else {
            mutableState.value = FinishSelectError(unselectedGroupIds = blockState.collectAvailableProducts())
        }
    }

    fun init(params: ProductZenbeTecFragment.Params): Job = viewModelScope.launch {
        // Setting the params lets the combined flow emit for the first time.
        paramsState.value = params
    }
}
