package ru.belmevo.catalog.domain

import kotlinx.coroutines.coroutineScope
import logging.Logger as Logger2
import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.ProductWithDetails
import app.catalog.data.ReviewPagingRepository
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.PromotedReviewData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Gathers optional extras for a product page. Each loader below catches any exception, logs it and
 * returns null, so one failing source leaves only its own result empty.
 */
class GetProductAdditionalInfoUseCase(
    private val getProductReviewPhotos: GetProductReviewPhotosUseCase,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val getPromotedReviewUseCase: GetPromotedReviewUseCase,
    private val questionRepository: ReviewPagingRepository,
    private val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    private val getPagedProductRecUseCase: GetProductMetaUseCase,
    private val getProductSetsUseCase: GetProductSetsUseCase
) : UseCaseUnary<GetProductAdditionalInfoUseCase.Params, ProductAdditionalInfo?>() {

    /**
     * The callback hands infinite-recommendation metadata back to the caller instead of through
     * the return value.
     */
    data class Params(
        val productId: String,
        val product: Product,
        val loadDetails: Boolean,
        val loadProductSets: Boolean,
        val productAvailability: ProductAvailability?,
        val infinityRecommendationGroupsMetadata: (InfiniteRecommendationProductsMeta) -> Unit
    )

    /**
     * coroutineScope returns only after every coroutine started in it has finished, and a failure
     * in one cancels the others.
     */
    override suspend fun execute(params: Params): ProductAdditionalInfo? = coroutineScope {
        loadAdditionalInfo(params, this@GetProductAdditionalInfoUseCase)
    }

    /**
     * Null covers both a failed request and a product with no promoted review.
     */
    private suspend fun getReviewsData(productId: String): PromotedReviewData? {
        return try {
            getPromotedReviewUseCase.execute(GetPromotedReviewUseCase.Params(productId))
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    /**
     * A null page gives 0 but an exception gives null, so callers can tell "no questions" from
     * "count unknown".
     */
    private suspend fun getQuestionCount(productId: String): Int? {
        return try {
            // A single-item page is requested only to read the total count
            questionRepository.loadReviewPage(productId, 0, 1, null)?.total ?: 0
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    private suspend fun getProductWithDetails(productId: String): ProductWithDetails? {
        return try {
            getProductByIdUseCase.execute(GetProductByIdUseCase.Params(productId))
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    /**
     * Both group codes go in one request; the archive code is requested separately below.
     */
    private suspend fun getRecommendationGroups(productId: String): List<RecommendationGroup>? {
        return try {
            getRecommendationGroupsUseCase.execute(
                GetRecommendationGroupsUseCase.RecommendationGroupsParams(
                    productIds = listOf(productId),
                    groupCodes = listOf("PRODUCT_1", "PRODUCT_2")
                )
            )
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    private suspend fun getArchiveRecommendationGroups(productId: String): List<RecommendationGroup>? {
        return try {
            getRecommendationGroupsUseCase.execute(
                GetRecommendationGroupsUseCase.RecommendationGroupsParams(
                    productIds = listOf(productId),
                    groupCodes = listOf("PRODUCT_ARCHIVE_1")
                )
            )
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    private suspend fun getProductSets(productId: String): List<ProductSet>? {
        return try {
            getProductSetsUseCase.execute(GetProductSetsUseCase.Params(productId))
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    private suspend fun getUserPhotos(productId: String): List<ProductTag>? {
        return try {
            getProductReviewPhotos.execute(GetProductReviewPhotosUseCase.Params(productId))
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }
}
