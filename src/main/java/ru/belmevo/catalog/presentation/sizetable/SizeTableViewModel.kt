/*
 * Supplies the size table for the screen and records analytics each time it is requested.
 * fetchSizeTable publishes a preloaded table at once if it has an image URL or HTML; otherwise it
 * loads the table by product id through the use case into resultLiveData. result exposes that same
 * event object to the fragment.
 */
package ru.belmevo.catalog.presentation.sizetable

import analytics.events3.PgProductViewFittingRulesEvent
import analytics.events3.PgProductViewSizeTableEvent
import app.result.Result2 as Result
import catalog.analytics.ProductSizeTablePageViewEvent
import livedata.MutableLiveEvent
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.domain.GetProductSizeTableUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment.Params
import sizetable.TrackerHolder

internal class SizeTableViewModel(
    private val getProductSizeTableUseCase: GetProductSizeTableUseCase,
    private val analyticViewModel: TrackerHolder
) : BaseViewModel() {

    private val resultLiveData = MutableLiveEvent<Result<ProductSizeTable>>()
    val result: MutableLiveEvent<Result<ProductSizeTable>> = resultLiveData

    fun fetchSizeTable(params: Params) {
        val productSizeTable = params.productSizeTable
        // True when there is no table or both fields are null; empty strings do not count as empty
        // here, so a table with tableHtml "" is published without loading.
        val isSizeTableEmpty = productSizeTable?.let { it.jpgImageUrl == null && it.tableHtml == null } ?: true
        if (productSizeTable != null && !isSizeTableEmpty) {
            resultLiveData.value = Result.success(productSizeTable)
        } else {
            launchLoadData(
                resultLiveData,
                getProductSizeTableUseCase.executeFlow(
                    GetProductSizeTableUseCase.Params(productId = params.product.id),
                    null
                )
            )
        }

        // A table with an image but no description is tracked as fitting rules
        val isMarketingEvent = productSizeTable?.jpgImageUrl.isNullOrBlank()
                || !productSizeTable?.tableHtml.isNullOrBlank()
        // Decided from the preloaded Params rather than the loaded result: a null table sends the
        // size-table event, while an image "a.jpg" with null HTML sends fitting rules.
        if (isMarketingEvent) {
            val setId = params.productSetName
            analyticViewModel.analyticTracker.track(PgProductViewSizeTableEvent(setId, params.product))
        } else {
            analyticViewModel.analyticTracker.track(PgProductViewFittingRulesEvent(params.product))
        }

        // Sent on every call, including each retry.
        analyticViewModel.analyticTracker.track(ProductSizeTablePageViewEvent(params.product))
    }

}
