/*
 * Applies each successful additional info result to the product screen state and then passes every
 * result downstream unchanged. When a Success carries a value, that info goes into the analytics
 * of the view model's current product, which also takes any personal price. Recommendation paging
 * starts if the result has groups. The info is then stored on the given product's analytics, with
 * details rebuilt from the loaded product details when the response has none, and view events are
 * tracked. Loading, Failure and value-less results only reach the forwarding step.
 */
package ru.belmevo.catalog.presentation.product

import analytics.events3.ProductViewEvent
import kotlinx.coroutines.flow.FlowCollector
import catalog.analytics.LastViewedProductEvent
import app.result.Result2 as Result
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAdditionalInfo
import ru.belmevo.catalog.data.model.ProductDetails

/**
 * product is the instance that gets the merged info and is tracked, separate from the product the
 * view model returns from getProductResult.
 */
class AdditionalInfoMappedCollector(
    private val downstream: FlowCollector<Result<ProductAdditionalInfo>>,
    private val viewModel: ProductViewModel,
    private val product: Product
) : FlowCollector<Result<ProductAdditionalInfo>> {
    override suspend fun emit(value: Result<ProductAdditionalInfo>) {
        if (value is Result.Success<ProductAdditionalInfo>) {
            value.valueOrNull?.let { productAdditionalInfo ->
                with(viewModel) {
                    // getProductResult() is read again at each step. When it returns null, the
                    // analytics and personal price writes are skipped without error.
                    getProductResult()?.product?.analytic?.apply {
                        additionalInfo = productAdditionalInfo
                    }
                    // An existing personal price is only overwritten when the response carries
                    // one.
                    productAdditionalInfo.additionalData?.personalPrice?.let { personalPrice ->
                        getProductResult()?.product?.personalPrice = personalPrice
                    }
                    // Paging starts only when recommendation groups are present.
                    // ProductListMappedFlow turns their product pages into list items.
                    productAdditionalInfo.infiniteRecommendationsPaging
                        ?.let { groups ->
                            productsPagedInput.launchPagingData { ProductListMappedFlow(groups) }
                        }
                    // Falls back to a copy of the already loaded details when the response has none
                    product.analytic.additionalInfo = productAdditionalInfo.copy(
                        details = productAdditionalInfo.details
                            ?: getProductDetails()?.let { productDetailsResult ->
                                ProductDetails(
                                    description = productDetailsResult.description,
                                    barcode = productDetailsResult.barcode,
                                    bookmarks = productDetailsResult.bookmarks,
                                    technologies = productDetailsResult.technologies,
                                    documents = productDetailsResult.documents,
                                    richContent = productDetailsResult.richContent,
                                    stickers = productDetailsResult.stickers,
                                    breadCrumbs = productDetailsResult.breadCrumbs,
                                    seller = productDetailsResult.seller,
                                    classifyingAttributes = productDetailsResult.classifyingAttributes,
                                    altProductCharacteristicList = productDetailsResult
                                        .altProductCharacteristicList
                                )
                            }
                    )
                    analyticViewModel.analyticTracker.track(
                        ProductViewEvent(pendingProductId, product.apply {
                            // apply changes the shared product in place, so the item source stays
                            // CatalogProducts afterwards. LastViewedProductEvent gets that same
                            // instance.
                            analytic.itemSource = ItemSource.CatalogProducts
                        }),
                        LastViewedProductEvent(product)
                    )
                }
            }
        }
        // The result is forwarded only after all the side effects above. If any of them throws,
        // downstream never receives this value.
        downstream.emit(value)
    }
}
