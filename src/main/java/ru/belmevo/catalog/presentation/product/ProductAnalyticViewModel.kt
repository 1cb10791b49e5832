/*
 * Sends product analytics: size selections are dispatched at once, while product sets seen on
 * scroll pass through a lazily built appear handler that reports each set at most once per view
 * model. Scroll input has nulls dropped and each set rebuilt from id, name, campaignId and
 * products before reaching the handler, and flushAppearHandlers asks that handler to flush.
 */
package ru.belmevo.catalog.presentation.product

import app.analytics6.ViewActionBatch
import app.catalog.ProductWithDetails
import app.catalog.analytics.ProductSetsAppear
import analytics.events3.SizeSelectEvent
import logging.Logger as Logger2
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.catalog.data.model.ProductAdditionalInfo
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import theme.provider.StyleProvider
import visibility.ComparisonAppearCallback
import kotlinx.coroutines.coroutineScope

class ProductAnalyticViewModel(
    val analyticTracker: ViewActionBatch,
    private val dispatcherProvider: StyleProvider
) : ComparisonAppearCallback {

    /**
     * Built on first use by flushAppearHandlers or productSetAppearOnScroll; its callback checks
     * each item against trackedProductSets using ProductSet equality.
     */
    private val productSetAppearHandler = lazy {
        ItemAppearHandler<ProductSet> { items ->
            // Only sets that have not been reported yet are sent
            val setsForTrack = items.filter { it !in trackedProductSets }
            Logger2.d("!!! setsForTrack = ${setsForTrack.map { it.id }}")
            // Recorded before dispatch, so a set that appears again in a later batch is filtered
            // out and never sent twice.
            trackedProductSets += setsForTrack
            if (setsForTrack.isNotEmpty()) analyticTracker.dispatch(ProductSetsAppear(setsForTrack))
        }
    }
    var isSetAppearEnabled = false
    var isQuestionsClickTracked: Boolean = false
    var lastPosition = -1
    private val trackedProductSets = mutableSetOf<ProductSet>()

    /** Whether the product's view / show events were sent; reset for each newly loaded product. */
    var isViewEventSent = false
    var isShowEventSent = false
    val sentEvents = mutableSetOf<String>()

    override fun flushAppearHandlers() {
        productSetAppearHandler.value.flush()
    }

    /**
     * Nothing is sent unless both product and its inner product are non-null; a null
     * additionalInfo clears the stored copy before the event is built.
     */
    fun trackProductSkuSize(productSku: ProductSku, size: ProductSkuSize.Id, product: ProductWithDetails?, additionalInfo: ProductAdditionalInfo?) {
        product?.product?.let { prod ->
            prod.analytic.additionalInfo = additionalInfo?.copy()
            analyticTracker.dispatch(SizeSelectEvent(productSku, prod, size, null))
        }
    }

    suspend fun productSetAppearOnScroll(setsList: List<ProductSet?>) {
        coroutineScope {
            // Nulls are removed first, so a list of three entries with one null yields two sets
            // for the handler.
            productSetAppearHandler.value.appearOnScroll(
                setsList.filterNotNull()
                    .map { set -> ProductSet(id = set.id, name = set.name, campaignId = set.campaignId, products = set.products) }
            )
        }
    }
}
