package ru.belmevo.catalog.data.model

import app.catalog.InfiniteRecommendationProductsMeta

/**
 * Extras of a product page that GetProductAdditionalInfoUseCase loads side by side. Each part is
 * null when its request failed (details also when not requested, see withDetails).
 */
data class ProductAdditionalInfo(
    val productId: String,
    val productAvailability: ProductAvailability?,
    val userPhotos: List<String>?,
    val withDetails: Boolean,
    val details: ProductDetails?,
    val additionalData: Product?,
    val reviewsData: PromotedReviewData?,
    val questionCount: Int?,
    val recommendationGroups: List<RecommendationProductsGroup>?,
    val archiveProductRecommendations: List<RecommendationProductsGroup>?,
    val productSets: List<ProductSet>,
    val infiniteRecommendationsPaging: InfiniteRecommendationProductsMeta?
)
