/*
 * Builds the favorites screen list by loading the saved favorite entries and fetching light
 * product details for their color model ids at the stored location. It then finds wishlist entries
 * whose chosen sku is out of stock, asks the external recommendation service about those products,
 * and attaches any result to the wishlist items. The output has one item per favorite whose
 * product came back, in the favorites' order.
 */
package ru.belmevo.catalog.domain

import app.catalog.availability.isSkuInStock
import app.catalog.FavoriteProductWithData
import usecase.EmptyParams
import geo.GeoStorage as GetLocalGeoUseCase
import logging.Logger
import app.recommendations.data.GetExternalProductsRecommendationsUseCase
import ru.belmevo.catalog.data.model.Product
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.remote.params.ProductsResponseFormat
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class GetFavoriteProductsListUseCase(
    private val productsRepository: ProductRepository,
    private val getFavoriteProductsIdsUseCase: GetFavoriteProductsIdsUseCase,
    private val getExternalProductsRecommendationsUseCase: GetExternalProductsRecommendationsUseCase,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
) : UseCaseUnary<EmptyParams, List<FavoriteProductWithData>>() {

    override suspend fun execute(params: EmptyParams): List<FavoriteProductWithData> {
        val favorites = getFavoriteProductsIdsUseCase.execute(params)
        val productModelIds = favorites.map { it.colorModelId }
        // With no favorites, it returns early and makes no geo or product request.
        return if (productModelIds.isEmpty()) {
            emptyList()
        } else {
            val geoData = getLocalGeoUseCase.loadGeoData(EmptyParams)
            val productsInfo = productsRepository.loadProductsDetails(
                productIds = productModelIds,
                responseFormat = ProductsResponseFormat.LIGHT,
                onlyOnlineAvailable = false,
                geoHint = geoData.storedLocation,
            ).lite
            val productsMap = productsInfo.associateBy { it.id }
            // Grouping is used because one color model id can appear in several favorite entries,
            // for example in different list types.
            val favoritesMap = favorites.groupBy { it.colorModelId }
            // Wishlist products whose chosen sku is out of stock
            val outOfStockProducts = productsInfo
                .filter {
                    // Only the first wishlist entry for a product decides its stock check. A
                    // product with no wishlist entry, or whose saved sku id is not among its skus,
                    // is not treated as out of stock.
                    val favouriteProduct = favoritesMap[it.id].orEmpty()
                        .firstOrNull { favorite -> favorite.favouriteListType == FavouriteListType.WISHLIST }
                    val sku = favouriteProduct?.let { favorite ->
                        it.skus.firstOrNull { sku -> sku.id == favorite.skuId }
                    }
                    sku != null && !sku.isSkuInStock(null)
                }
            val recommendsProductModelIds = outOfStockProducts.map { it.id }
            // The recommendation request is skipped when nothing is out of stock.
            val recommendations = if (recommendsProductModelIds.isEmpty()) {
                emptyList()
            } else {
                tryGetRecommendations(recommendsProductModelIds)
            }
            // If two groups share a recProductId, associateBy keeps the last one.
            val recommendationsMap = recommendations.associateBy { it.recProductId }
            val productsWithAnalytics = ArrayList<FavoriteProductWithData>()
            for (favorite in favorites) {
                // Favorites whose product is missing from the details response are dropped from
                // the result.
                var productInfo = productsMap[favorite.colorModelId] ?: continue
                // Example: A saved to the wishlist with an out-of-stock sku and also saved to
                // another list gives two items; only the wishlist item carries the recommendation,
                // with analytic reset to a new Product.Analytic().
                if (favorite.favouriteListType == FavouriteListType.WISHLIST) {
                    val currentRecommendation = recommendationsMap[productInfo.id]
                    if (currentRecommendation != null) {
                        productInfo = productInfo.copy(
                            analytic = Product.Analytic(),
                            externalRecommendationGroup = currentRecommendation,
                        )
                    }
                }
                productsWithAnalytics += FavoriteProductWithData(favorite, productInfo)
            }
            productsWithAnalytics
        }
    }

    /**
     * Any exception is logged and replaced by an empty list, so the favorites still load without
     * recommendations.
     */
    private suspend fun tryGetRecommendations(recommendsProductModelIds: List<String>): List<ExternalRecommendationGroup> {
        return try {
            getExternalProductsRecommendationsUseCase.getRecommendations(
                params = GetExternalProductsRecommendationsUseCase.RecommendationsParams(
                    slot = "WISHLIST_OUT_OF_STOCK_1",
                    productIds = recommendsProductModelIds,
                )
            )
        } catch (ex: Exception) {
            Logger.logException(ex)
            emptyList()
        }
    }
}
