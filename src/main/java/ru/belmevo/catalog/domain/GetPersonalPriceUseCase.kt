/*
 * Decides whether a product's personal price should be fetched, and returns it wrapped in a
 * PersonalPriceWithState. It reads the persPriceEnabled flag from the catalog configuration first,
 * then checks sign-in. Only when both pass does it load the price from the repository for the
 * stored location. It then hands that price to GetPersonalPriceWithStateUseCase, so discount
 * filtering and formatting stay in that one class.
 */
package ru.belmevo.catalog.domain

import app.auth.AppInfoProvider
import app.catalog.CatalogConfig
import app.catalog.PersonalPriceWithState
import app.catalog.data.ProductRepository
import geo.GeoStorage
import app.media.metadata.InstanceHolder
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetPersonalPriceUseCase(
    private val authorizedManager: AppInfoProvider,
    private val productsRepository: ProductRepository,
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager,
    private val getLocalGeoUseCase: GeoStorage,
    private val getPersonalPriceWithStateUseCase: GetPersonalPriceWithStateUseCase
) : UseCaseUnary<GetPersonalPriceUseCase.Params, PersonalPriceWithState>() {

    data class Params(val product: Product)

    override suspend fun execute(params: Params): PersonalPriceWithState {
        /**
         * The cast throws ClassCastException when getConfiguration() returns anything other than a
         * CatalogConfig, and that fails the whole call.
         */
        val catalogConfig = catalogRemoteConfigManager.getConfiguration() as CatalogConfig
        val enabled = catalogConfig.persPriceEnabled
        /**
         * The repository is called only when the flag is on and isSignedIn() returns true; both other
         * branches return a state with no price, no discounts and an empty formatted string.
         */
        return when {
            !enabled -> {
                PersonalPriceWithState(
                    productId = params.product.id,
                    personalPrice = null,
                    personalPriceEnabled = enabled,
                    discountListFiltered = emptyList(),
                    discountSumFormatted = ""
                )
            }

            // Sign-in is checked only after the flag, so isSignedIn() is never called while the
            // flag is off; in this branch personalPriceEnabled is always true.
            !authorizedManager.isSignedIn() -> {
                PersonalPriceWithState(
                    productId = params.product.id,
                    personalPrice = null,
                    personalPriceEnabled = enabled,
                    discountListFiltered = emptyList(),
                    discountSumFormatted = ""
                )
            }

            else -> {
                // The location is read from stored geo data on every call just before the request,
                // so the price is requested for whatever location is saved at that moment.
                val personalPrice = productsRepository.loadPersonalPrice(
                    productId = params.product.id,
                    location = getLocalGeoUseCase.loadGeoData(InstanceHolder).storedLocation
                )
                getPersonalPriceWithStateUseCase.execute(
                    GetPersonalPriceWithStateUseCase.Params(params.product, personalPrice)
                )
            }
        }
    }

}
