/*
 * Builds the display state for a product's personal price from an already loaded PersonalPrice,
 * which may be null. Discounts without a summa are dropped, and the first remaining one supplies
 * the currency. The shown amount is the product price minus the personal price value, formatted by
 * PriceFormatter. The work runs in withContext on dispatcherProvider.default, and the enabled flag
 * is read again from the catalog configuration.
 */
package ru.belmevo.catalog.domain

import app.catalog.CatalogConfig
import app.catalog.PersonalPriceWithState
import kotlinx.coroutines.withContext
import app.phone.PriceFormatter
import theme.provider.StyleProvider
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductPersonalDiscount
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.Price

class GetPersonalPriceWithStateUseCase(
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager,
    private val priceFormatter: PriceFormatter,
    private val dispatcherProvider: StyleProvider
) : UseCaseUnary<GetPersonalPriceWithStateUseCase.Params, PersonalPriceWithState>() {

    data class Params(
        val product: Product,
        val personalPrice: PersonalPrice?
    )

    override suspend fun execute(params: GetPersonalPriceWithStateUseCase.Params) =
        withContext(dispatcherProvider.default) {
            /**
             * A null personalPrice or a null discountList both become an empty list, which yields
             * no discounts and no currency override.
             */
            val discountList: List<ProductPersonalDiscount> = params.personalPrice?.discountList.orEmpty()
            val discountListWithPrices = discountList.filter { it.summa != null }
            /**
             * Example: discounts [A(summa=null), B(summa=100 in currency X)] filter to [B], so
             * currencyCode becomes X; with an empty list it stays null.
             */
            val currentPrice: Price? = discountListWithPrices.firstOrNull()?.summa
            val currencyCode = currentPrice?.currency

            // The personal price amount is subtracted from the product's own price
            val price = Price(
                value = params.product.price.price.value - (params.personalPrice?.price?.value ?: 0),
                // Without a discount the product's own currency is used.
                currency = currencyCode ?: params.product.price.price.currency
            )
            val catalogConfig = catalogRemoteConfigManager.getConfiguration() as CatalogConfig
            val isPersPriceEnabled = catalogConfig.persPriceEnabled
            /**
             * With a null personalPrice, nothing is subtracted, so the formatted string shows the
             * product's own price.
             */
            val persPriceFormattedString = priceFormatter.formatPrice(price)
            PersonalPriceWithState(
                productId = params.product.id,
                personalPrice = params.personalPrice,
                personalPriceEnabled = isPersPriceEnabled,
                discountListFiltered = discountListWithPrices,
                discountSumFormatted = persPriceFormattedString
            )
        }
}
