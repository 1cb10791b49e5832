/*
 * Holds the product screen's use cases as one constructor-filled bundle: fetching a product, its
 * availability and additional info, sending a review report, authorization status, subcategories,
 * adding to cart with recommendations, three personal-price lookups, a URI resolver and the
 * photo-format check. It has no behaviour; callers read the public properties directly.
 */
package app.product.ui

import app.domain.usecases.IsAuthorizedUseCase
import ru.belmevo.catalog.domain.AddProductToCartWithRecommendationUseCase
import ru.belmevo.catalog.domain.GetPersonalPriceTypeUseCase
import ru.belmevo.catalog.domain.GetPersonalPriceUseCase
import ru.belmevo.catalog.domain.GetPersonalPriceWithStateUseCase
import ru.belmevo.catalog.domain.GetProductAdditionalInfoUseCase
import ru.belmevo.catalog.domain.GetProductAvailabilityUseCase
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.catalog.domain.GetSubCategoriesUseCase
import ru.belmevo.catalog.domain.SendReviewReportUseCase
import ru.belmevo.catalog.domain.ShouldUseNewPhotoFormatUseCase
import ru.belmevo.catalog.domain.UriResolver

/**
 * Property names do not always match their types: getAuthorizationStatusUseCase is an
 * IsAuthorizedUseCase and isStaticPageExistsUseCase is a UriResolver.
 */
class ProductUseCases(
    val getProductByIdUseCase: GetProductByIdUseCase,
    val getProductAvailabilityUseCase: GetProductAvailabilityUseCase,
    val getProductAdditionalInfoUseCase: GetProductAdditionalInfoUseCase,
    val sendReviewReportUseCase: SendReviewReportUseCase,
    val getAuthorizationStatusUseCase: IsAuthorizedUseCase,
    val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    val addProductToCartWithRecommendationUseCase: AddProductToCartWithRecommendationUseCase,
    val getPersonalPriceUseCase: GetPersonalPriceUseCase,
    val getPersonalPriceTypeUseCase: GetPersonalPriceTypeUseCase,
    val getPersonalPriceWithStateUseCase: GetPersonalPriceWithStateUseCase,
    val isStaticPageExistsUseCase: UriResolver,
    val shouldUseNewPhotoFormatUseCase: ShouldUseNewPhotoFormatUseCase
)
