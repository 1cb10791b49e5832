/*
 * Implements CatalogApi by forwarding each call unchanged to the object held in
 * apiServiceToggle.api, which is cast to CatalogApi on every call rather than once. The target is
 * therefore read per request, so whatever ApiServiceToggle holds at that moment serves the call. A
 * change of that value takes effect from the next call, while calls already suspended stay with
 * the object they started on. If api holds something that is not a CatalogApi, the cast throws
 * ClassCastException at the call, not at construction. No argument or result is altered, so paging
 * order, nulls and header values pass through exactly as given.
 */
package app.catalog.mock

import app.api.data.AltProductListData
import app.api.data.CatalogMenuData
import app.api.data.CatalogSearchData
import app.api.data.DataResponse
import app.api.data.GuideData
import app.api.data.InfiniteRecommendationData
import app.api.data.PersonalPriceData
import app.api.data.PhotoUploadData
import app.api.data.ProductAvailabilityResponse
import app.api.data.ProductByIdData
import app.api.data.ProductSizeTableResponse
import app.api.data.ApiProductsByIdData as ProductsByIdData2
import app.api.data.ApiProductsData as ProductsData
import app.api.data.ApiPromotedReviewResponse as PromotedReviewResponse
import app.api.data.ApiReviewSummaryData as ReviewSummaryData
import app.api.data.ApiSearchAutocompleteData as SearchAutocompleteData
import app.api.data.ApiSubCategoriesData as SubCategoriesData2
import app.api.model3.ApiCatalogGuide
import app.api.model3.ApiCompareProduct
import app.api.model3.ApiFavoriteProduct
import app.api.model3.ApiPopularSport
import app.api.model3.ApiProduct
import app.api.model3.ApiProductGroup
import app.api.model3.ApiQuestion
import app.api.model3.ApiShopAvailability
import app.api.model3.Brand2
import app.api.model3.RecentProduct
import app.api.model3.RecommendationProductsGroup2
import app.api.model3.Review2
import app.api.model3.ApiReviewScheme as ReviewScheme
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.ValueResponse
import toggle.ApiServiceToggle
import app.body.LocationParams
import catalog.params.AddProductToComparisonParams
import catalog.params.AddProductToFavoriteParam
import catalog.params.CreateBestPriceParams
import catalog.params.CreateReviewParams
import catalog.params.FavoriteListTypesParams
import catalog.params.GetAutocompleteDataParams
import catalog.params.GetCategoryProductsParams
import catalog.params.GetProductParams
import catalog.params.GetProductsParams
import catalog.params.GetRecentProductsParams
import catalog.params.GetSubCategoriesParams
import catalog.params.ProductSlotsParams
import catalog.params.ProductsInfiniteRecsParams
import catalog.params.ProductsWithLocationParams
import catalog.params.QuestionReportParams
import catalog.params.RemoveProductsFromComparisonParams
import catalog.params.ReviewReportParams
import catalog.params.SearchProductsByIdsParams
import catalog.params.SearchSuggestionParams
import catalog.params.SendQuestionParams
import okhttp3.MultipartBody
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType

/**
 * Holds no state besides the public apiServiceToggle, so the behaviour of each method depends only
 * on what api returns at the time it runs.
 */
class ToggledCatalogApi(val apiServiceToggle: ApiServiceToggle) : CatalogApi {
    override suspend fun addToCompare(addProductToComparisonParams: AddProductToComparisonParams): EmptyResponse {
        return (apiServiceToggle.api as CatalogApi).addToCompare(addProductToComparisonParams)
    }

    override suspend fun addProductSet(productsWithLocationParams: ProductsWithLocationParams): ListResponse<ApiProduct> {
        return (apiServiceToggle.api as CatalogApi).addProductSet(productsWithLocationParams)
    }

    override suspend fun createBestPrice(createBestPriceParams: CreateBestPriceParams): EmptyResponse {
        return (apiServiceToggle.api as CatalogApi).createBestPrice(createBestPriceParams)
    }

    override suspend fun getPersonalPrice(
        productId: String,
        locationParams: LocationParams,
    ): ValueResponse<PersonalPriceData> {
        // productId goes into the path and locationParams into the body of the target call, and
        // the target's ValueResponse is returned without inspection.
        return (apiServiceToggle.api as CatalogApi).getPersonalPrice(productId, locationParams)
    }

    override suspend fun createQuestion(sendQuestionParams: SendQuestionParams): EmptyResponse {
        return (apiServiceToggle.api as CatalogApi).createQuestion(sendQuestionParams)
    }

    override suspend fun reportReview(
        reviewId: String,
        params: ReviewReportParams,
    ) {
        // reportReview returns Unit, so this return only passes on completion. Nothing here
        // catches, so any exception thrown by the target reaches the caller unchanged.
        return (apiServiceToggle.api as CatalogApi).reportReview(reviewId, params)
    }

    override suspend fun getProductSet(
        productId: String,
        locationParams: LocationParams,
    ): ListResponse<ApiProductGroup> {
        return (apiServiceToggle.api as CatalogApi).getProductSet(productId, locationParams)
    }

    /**
     * The parameter is named params here but guideProgressParams in CatalogApi. A named-argument
     * call must therefore use the name belonging to the static type it is made through.
     */
    override suspend fun updateGuideProgress(params: GetCategoryProductsParams): ValueResponse<CatalogSearchData> {
        return (apiServiceToggle.api as CatalogApi).updateGuideProgress(params)
    }

    override suspend fun reportQuestion(
        questionId: String,
        queryParams: QuestionReportParams,
    ) {
        return (apiServiceToggle.api as CatalogApi).reportQuestion(questionId, queryParams)
    }

    override suspend fun searchProducts(
        getProductsParams: GetProductsParams,
        limit: Int,
        offset: Int,
        persTags: String,
    ): ValueResponse<ProductsData> {
        // Arguments keep the interface order, limit before offset. For example, searchProducts(p,
        // 20, 40, tags) forwards limit 20 and offset 40, which the Retrofit interface sends as
        // limit=20&offset=40.
        return (apiServiceToggle.api as CatalogApi).searchProducts(getProductsParams, limit, offset, persTags)
    }

    override suspend fun uploadReviewPhoto(file: MultipartBody.Part): ValueResponse<PhotoUploadData> {
        // The MultipartBody.Part is handed on exactly as built, so its form-field name and content
        // type must already be set by the caller; this class adds nothing to it.
        return (apiServiceToggle.api as CatalogApi).uploadReviewPhoto(file)
    }

    override suspend fun autocompleteProducts(
        getAutocompleteDataParams: GetAutocompleteDataParams,
        persTags: String,
    ): ValueResponse<SearchAutocompleteData> {
        return (apiServiceToggle.api as CatalogApi).autocompleteProducts(getAutocompleteDataParams, persTags)
    }

    override suspend fun removeFromCompare(removeProductsFromComparisonParams: RemoveProductsFromComparisonParams): EmptyResponse {
        return (apiServiceToggle.api as CatalogApi).removeFromCompare(removeProductsFromComparisonParams)
    }

    override suspend fun getInfiniteRecs(
        offset: Int,
        limit: Int,
        productsInfiniteRecsParams: ProductsInfiniteRecsParams,
        persTags: String,
    ): ValueResponse<InfiniteRecommendationData> {
        // Here offset comes first, unlike in searchProducts, so getInfiniteRecs(0, 20, p, tags)
        // forwards offset 0 and limit 20. Swapping the two Ints still compiles but requests a
        // different page.
        return (apiServiceToggle.api as CatalogApi).getInfiniteRecs(offset, limit, productsInfiniteRecsParams, persTags)
    }

    override suspend fun getSizeTable(
        productId: String,
        locationParams: LocationParams,
    ): ValueResponse<ProductSizeTableResponse> {
        return (apiServiceToggle.api as CatalogApi).getSizeTable(productId, locationParams)
    }

    override suspend fun searchProductsByPhoto(file: MultipartBody.Part): ValueResponse<ProductsData> {
        // Forwards in the same way as uploadReviewPhoto, but the target answers with a product
        // list (ProductsData) rather than an upload result.
        return (apiServiceToggle.api as CatalogApi).searchProductsByPhoto(file)
    }

    override suspend fun getSportsCategories(locationParams: LocationParams): ValueResponse<SubCategoriesData2> {
        return (apiServiceToggle.api as CatalogApi).getSportsCategories(locationParams)
    }

    override suspend fun getQuestions(
        productId: String,
        offset: Int?,
        limit: Int?,
        sortingId: String?,
    ): DataResponse<ApiQuestion> {
        // A null offset, limit or sortingId is forwarded as null, and the Retrofit-generated
        // interface leaves such values out of the query string.
        return (apiServiceToggle.api as CatalogApi).getQuestions(productId, offset, limit, sortingId)
    }

    override suspend fun getTopSportsCategories(): ListResponse<ApiPopularSport> {
        return (apiServiceToggle.api as CatalogApi).getTopSportsCategories()
    }

    override suspend fun getCompareList(): ListResponse<ApiCompareProduct> {
        return (apiServiceToggle.api as CatalogApi).getCompareList()
    }

    override suspend fun getBrands(): ListResponse<Brand2> {
        return (apiServiceToggle.api as CatalogApi).getBrands()
    }

    override suspend fun getReviewSummary(productId: String): ValueResponse<ReviewSummaryData> {
        return (apiServiceToggle.api as CatalogApi).getReviewSummary(productId)
    }

    override suspend fun createReview(createReviewParams: CreateReviewParams): ValueResponse<Review2> {
        return (apiServiceToggle.api as CatalogApi).createReview(createReviewParams)
    }

    override suspend fun getPromotedReview(productId: String): ValueResponse<PromotedReviewResponse> {
        return (apiServiceToggle.api as CatalogApi).getPromotedReview(productId)
    }

    override suspend fun getTopBrands(): ListResponse<Brand2> {
        return (apiServiceToggle.api as CatalogApi).getTopBrands()
    }

    override suspend fun getGuide(guideId: String): ValueResponse<GuideData> {
        return (apiServiceToggle.api as CatalogApi).getGuide(guideId)
    }

    override suspend fun getReviewPhotos(productId: String): ListResponse<String> {
        return (apiServiceToggle.api as CatalogApi).getReviewPhotos(productId)
    }

    override suspend fun getReviewSchema(productId: String): ValueResponse<ReviewScheme> {
        return (apiServiceToggle.api as CatalogApi).getReviewSchema(productId)
    }

    override suspend fun getMenu(): ValueResponse<CatalogMenuData> {
        return (apiServiceToggle.api as CatalogApi).getMenu()
    }

    override suspend fun getRecentProducts(
        getRecentProductsParams: GetRecentProductsParams,
        persTags: String,
    ): ListResponse<RecentProduct> {
        return (apiServiceToggle.api as CatalogApi).getRecentProducts(getRecentProductsParams, persTags)
    }

    override suspend fun getProductIds(
        productIdsParams: SearchProductsByIdsParams,
        persTags: String,
    ): ValueResponse<ProductsByIdData2> {
        return (apiServiceToggle.api as CatalogApi).getProductIds(productIdsParams, persTags)
    }

    override suspend fun uploadQuestionPhoto(file: MultipartBody.Part): ValueResponse<PhotoUploadData> {
        return (apiServiceToggle.api as CatalogApi).uploadQuestionPhoto(file)
    }

    override suspend fun getShopAvailability(
        skuId: String,
        locationParams: LocationParams,
    ): ListResponse<ApiShopAvailability> {
        // Keyed by skuId rather than productId; both are Strings, so passing the wrong kind of id
        // is not caught here.
        return (apiServiceToggle.api as CatalogApi).getShopAvailability(skuId, locationParams)
    }

    override suspend fun updateProduct(
        productId: String,
        getProductParams: GetProductParams,
        persTags: String,
    ): ValueResponse<ProductByIdData> {
        // Forwards a POST to v2/products/{productId} with getProductParams as its body and returns
        // the product as ProductByIdData. Nothing is stored or changed locally.
        return (apiServiceToggle.api as CatalogApi).updateProduct(productId, getProductParams, persTags)
    }

    override suspend fun getReviews(productId: String, sortId: String?, offset: Int?, limit: Int?): DataResponse<Review2> {
        // The argument order is sortId, offset, limit, while getQuestions takes offset, limit,
        // sortingId; both forward their arguments untouched.
        return (apiServiceToggle.api as CatalogApi).getReviews(productId, sortId, offset, limit)
    }

    override suspend fun getAvailability(
        productId: String,
        locationParams: LocationParams,
    ): ValueResponse<ProductAvailabilityResponse> {
        return (apiServiceToggle.api as CatalogApi).getAvailability(productId, locationParams)
    }

    /**
     * getGuides also takes offset before limit, followed by the LocationParams body.
     */
    override suspend fun getGuides(offset: Int, limit: Int, locationParams: LocationParams): ListResponse<ApiCatalogGuide> {
        return (apiServiceToggle.api as CatalogApi).getGuides(offset, limit, locationParams)
    }

    override suspend fun getAltProducts(
        guideId: String,
        searchSuggestionParams: SearchSuggestionParams,
    ): ValueResponse<AltProductListData> {
        return (apiServiceToggle.api as CatalogApi).getAltProducts(guideId, searchSuggestionParams)
    }

    override suspend fun updateFavorite(addProductToFavoriteParam: AddProductToFavoriteParam): EmptyResponse {
        return (apiServiceToggle.api as CatalogApi).updateFavorite(addProductToFavoriteParam)
    }

    override suspend fun deleteFavorite(
        colorModelId: String,
        favouriteListId: String?,
        favouriteListType: ApiFavoriteListType?,
    ): EmptyResponse {
        // Both list selectors may be null and are forwarded as null. With the Retrofit interface,
        // a null favouriteListId or favouriteListType is omitted from the DELETE query, leaving
        // colorModelId as the only parameter always sent.
        return (apiServiceToggle.api as CatalogApi).deleteFavorite(colorModelId, favouriteListId, favouriteListType)
    }

    override suspend fun getFavorites(favoriteListTypesParams: FavoriteListTypesParams): ListResponse<ApiFavoriteProduct> {
        // Although it only lists favorites, the target endpoint is a POST with
        // FavoriteListTypesParams as its body, and the result is passed back unchanged.
        return (apiServiceToggle.api as CatalogApi).getFavorites(favoriteListTypesParams)
    }

    override suspend fun getSubcategories(getSubCategoriesRequest: GetSubCategoriesParams): ValueResponse<SubCategoriesData2> {
        return (apiServiceToggle.api as CatalogApi).getSubcategories(getSubCategoriesRequest)
    }

    override suspend fun getRecommendations(
        productSlotsParams: ProductSlotsParams,
        persTags: String,
    ): ListResponse<RecommendationProductsGroup2> {
        // persTags is forwarded as given and becomes the X-Pers-Tags header value. Nothing here
        // adds to it or checks it, and the same holds for every method that takes persTags.
        return (apiServiceToggle.api as CatalogApi).getRecommendations(productSlotsParams, persTags)
    }
}
