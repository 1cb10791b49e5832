/*
 * Fetches extra product-card data concurrently and builds one ProductAdditionalInfo from it.
 * execute starts one async task per source, and each task calls a private helper that logs any
 * Exception and returns null, so one failing source leaves its field empty without cancelling the
 * others. Infinite recommendations are requested directly in the scope while the other tasks run.
 * After all results are awaited, the call throws only when every source that counts for this
 * product came back empty.
 */
package ru.belmevo.catalog.domain

import app.catalog.InfiniteRecommendationProductsMeta
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logger as Logger2
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAdditionalInfo
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Получает дополнительную информацию о продукте.
 */
class GetProductAdditionalInfoUseCase(
    private val userPhotosUseCase: GetProductReviewPhotosUseCase,
    private val productWithDetailsUseCase: GetProductByIdUseCase,
    private val reviewsDataUseCase: GetPromotedReviewUseCase,
    private val questionCountUseCase: GetProductQuestionCountUseCase,
    private val recommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    private val archiveRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    private val productSetsUseCase: GetProductSetsUseCase,
    private val pagedProductRecUseCase: GetProductMetaUseCase
) : UseCaseUnary<GetProductAdditionalInfoUseCase.Params, ProductAdditionalInfo>() {

    /**
     * coroutineScope makes execute return only after every child has finished. Because the helpers
     * catch Exception, a failing child yields null instead of cancelling its siblings.
     */
    override suspend fun execute(productParams: Params): ProductAdditionalInfo = coroutineScope {
        val userPhotos = async { getUserPhotos(productParams.productId) }
        val details = async {
            // With loadDetails false this gives null, and withDetails is false, so details never
            // count toward success.
            if (!productParams.loadDetails) return@async null
            getProductWithDetails(productParams.productId)
        }
        val reviewsData = async { getReviewsData(productParams.productId) }
        val questionCount = async { getQuestionCount(productParams.productId) }
        val recommendationGroups = async {
            //не грузим с рекомендациями в архиве
            if (productParams.product.isArchived) return@async null
            getRecommendationGroups(productParams.productId)
        }
        val archiveProductRecommendation = async {
            //грузим только с рекомендациями в архиве
            if (productParams.product.isArchived) getArchiveRecommendationGroups(productParams.productId) else null
        }
        val productSets = async {
            if (!productParams.loadProductSets) return@async null
            getProductSets(productParams.productId)
        }
        // This runs in the calling coroutine while the async tasks are in flight. The lambda
        // passes meta to the caller's callback only when both are non-null. Failure is logged and
        // turns into null.
        val infiniteRecommendations = try {
            pagedProductRecUseCase(
                GetProductMetaUseCase.Params(
                    productParams.productId
                ) { meta -> meta?.let { productParams.infinityRecommendationGroupsMetadata?.invoke(it) } }
            )
        } catch (e: Exception) {
            Logger2.e(e)
            null
        }

        // Awaited once up front because both details and additionalData come from the same
        // response.
        val productWithDetails = details.await()
        val result = ProductAdditionalInfo(
            productId = productParams.productId,
            productAvailability = productParams.productAvailability,
            userPhotos = userPhotos.await(),
            withDetails = productParams.loadDetails,
            details = productWithDetails?.details,
            additionalData = productWithDetails?.product,
            reviewsData = reviewsData.await(),
            questionCount = questionCount.await(),
            recommendationGroups = recommendationGroups.await(),
            archiveProductRecommendations = archiveProductRecommendation.await(),
            productSets = productSets.await() ?: emptyList(),
            infiniteRecommendationsPaging = infiniteRecommendations
        )
        val isArchived = productParams.product.isArchived
        // Product sets and infinite recommendations don't count here. Example: a non-archived
        // product with loadDetails false, whose photos, reviews, question count and groups all
        // return null, throws even if product sets loaded. For an archived product,
        // recommendationGroups is always null, so archive recommendations can prevent the throw.
        if (result.userPhotos == null && result.reviewsData == null && result.questionCount == null &&
            result.recommendationGroups == null && !(result.withDetails && result.details != null) &&
            !(isArchived && result.archiveProductRecommendations != null)
        ) {
            throw Exception("All requests failed")
        }
        result
    }

    /**
     * Same pattern in every helper below: delegate to one use case, log any Exception, return
     * null.
     */
    private suspend fun getUserPhotos(productId: String) = try {
        userPhotosUseCase.execute(GetProductReviewPhotosUseCase.Params(productId))
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    private suspend fun getProductWithDetails(productId: String) = try {
        productWithDetailsUseCase.execute(GetProductByIdUseCase.Params(productId))
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    private suspend fun getReviewsData(productId: String) = try {
        reviewsDataUseCase.execute(GetPromotedReviewUseCase.Params(productId))
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    private suspend fun getQuestionCount(productId: String) = try {
        // This use case receives the bare id rather than a Params object.
        questionCountUseCase.execute(productId)
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    private suspend fun getRecommendationGroups(productId: String) = try {
        // Asks for a single product and a single slot, PRODUCT_SLOT.
        recommendationGroupsUseCase.execute(GetRecommendationGroupsUseCase.Params(listOf(productId), listOf(PRODUCT_SLOT)))
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    private suspend fun getArchiveRecommendationGroups(productId: String) = try {
        // A separate use case instance, queried with ARCHIVE_PRODUCT_SLOT.
        archiveRecommendationGroupsUseCase.execute(GetRecommendationGroupsUseCase.Params(listOf(productId), listOf(ARCHIVE_PRODUCT_SLOT)))
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    private suspend fun getProductSets(productId: String) = try {
        productSetsUseCase.execute(GetProductSetsUseCase.Params(productId))
    } catch (e: Exception) {
        Logger2.e(e)
        null
    }

    companion object {
        /** Recommendation slots of the product card, named as the other screens' slots (SEARCH_1, WISHLIST_1...). */
        const val PRODUCT_SLOT = "PRODUCT_1"
        /**
         * Requested only for archived products.
         */
        const val ARCHIVE_PRODUCT_SLOT = "PRODUCT_ARCHIVE_1"
    }

    /**
     * The archive decision reads product.isArchived, while every request uses productId. The
     * callback defaults to null, in which case metadata is dropped.
     */
    data class Params(
        val productId: String,
        val product: Product,
        val loadDetails: Boolean,
        val loadProductSets: Boolean,
        val productAvailability: ProductAvailability,
        val infinityRecommendationGroupsMetadata: ((InfiniteRecommendationProductsMeta) -> Unit)? = null
    )
}
