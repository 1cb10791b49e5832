/*
 * Supplies product details to the view model. It reuses an already held Product when its
 * daily-offer lifetime has not run out and the new photo format is off. Otherwise it fetches the
 * product by id through the use case flow.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.ProductWithDetails
import ui.extensions.toEpochSeconds
import java.time.LocalDateTime
import kotlinx.coroutines.flow.map
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import usecase.NoParams

private suspend fun ProductViewModel.getProductInfoBlock(
    productEntity: Product?,
    productId: String
) {
    val newPhotoFormat = useCases.shouldUseNewPhotoFormatUseCase(NoParams)

    // If product info were loaded previously and this time for loading were no more than we use it
    productEntity?.let {
        val productLifetime = productEntity.dailyOfferExpiresIn
        // A null lifetime never expires. For example, with a lifetime of 3600 and a fetch 4000
        // seconds ago, 4000 >= 3600, so the cached product is skipped.
        val isTimeExpired = productLifetime != null &&
                (LocalDateTime.now().toEpochSeconds() - productEntity.timeGetModelFromApi.toEpochSeconds()) >= productLifetime
        // The cached path reports true to onProductLoaded and returns before any network load.
        if (!isTimeExpired && !newPhotoFormat) {
            val productWithDetails = ProductWithDetails(product = productEntity, rawProduct = null)
            productLiveData.value = productEntity
            productResultLiveData.value = Result.success(productWithDetails)
            updateActualProduct(productWithDetails)
            onProductLoaded(productId, productEntity, true)
            return
        }
    }

    launchLoadData(
        productResultLiveData,
        useCases.getProductByIdUseCase(GetProductByIdUseCase.Params((productId)), null).map { result ->
            if (result is Result.Success) {
                val productWithDetails = result.value
                productLiveData.value = productWithDetails.product
                updateActualProduct(productWithDetails)
                onProductLoaded(productId, productWithDetails.product, false)
            }
            result
        }
    )
}
