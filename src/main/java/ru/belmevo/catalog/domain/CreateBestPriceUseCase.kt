/*
 * Submits a best price request for a product, with a competitor's URL and price and the client's
 * phone, and then reports it to analytics. The phone is cleaned once, and the same cleaned value
 * goes to both the repository and the event.
 */
package ru.belmevo.catalog.domain

import analytics.events3.PgProductGetBestPriceEvent
import app.format.TextUtils2
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.analytics6.ViewActionBatch

class CreateBestPriceUseCase(
    private val analyticTracker: ViewActionBatch,
    private val repository: ProductRepository,
) : UseCaseUnary<CreateBestPriceUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        val clientPhone = TextUtils2.stripNonNumeric(params.clientPhone)
        // The repository receives raw price values, while the event receives the whole
        // competitorPrice object.
        repository.createBestPrice(
            productId = params.product.id,
            companyPrice = params.product.price.price.value,
            competitorProductUrl = params.competitorProductUrl,
            competitorPrice = params.competitorPrice.value,
            clientPhone = clientPhone,
        )
        // The event is dispatched only after createBestPrice returns, so a request that throws
        // sends no event.
        analyticTracker.dispatch(
            PgProductGetBestPriceEvent(
                product = params.product,
                url = params.competitorProductUrl,
                competitorPrice = params.competitorPrice,
                phone = clientPhone,
            ),
        )
    }

    data class Params(
        val product: Product,
        val competitorProductUrl: String,
        val competitorPrice: Price,
        val clientPhone: String,
    )
}
