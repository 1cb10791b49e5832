package ru.belmevo.catalog.data.model

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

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
    /** The product's endless recommendations, a page at a time (GetProductMetaUseCase). */
    val infiniteRecommendationsPaging: Flow<PagingData<Product>>?
)
