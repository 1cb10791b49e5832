/*
 * Implements the catalog API by returning responses built in memory instead of making requests
 * here. Some methods build their data inline with ranges and List builders. Some forward to
 * default bodies inherited from the implemented interfaces through qualified super calls, some
 * call shared defaults objects, and getGuide parses a bundled raw JSON resource. The class itself
 * holds no mutable state, so calls may come in any order. Several results embed the current clock
 * or random values, so repeated calls rarely return identical data. Write actions such as compare,
 * favorites and reports change nothing that later reads return.
 */
package app.catalog.mock

import android.content.Context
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
import app.api.data.ProductsByIdData2
import app.api.data.ProductsData
import app.api.data.PromotedReviewResponse
import app.api.data.ReviewSummaryData
import app.api.data.SearchAutocompleteData
import app.api.data.SubCategoriesData2
import app.api.model3.AuthorRatingDetail2
import app.api.model3.Brand2
import app.api.model3.ApiCatalogCategory
import app.api.model3.ApiCompareProduct
import app.api.model3.ApiFavoriteProduct
import app.api.model3.ApiPopularSport
import app.api.model3.ApiProduct
import app.api.model3.ApiProductAvailability
import app.api.model3.ApiProductBrand
import app.api.model3.ApiProductFull
import app.api.model3.ApiProductGroup
import app.api.model3.ApiProductPercentageDetail
import app.api.model3.ApiProductPercentageDetails
import app.api.model3.ApiProductPrice
import app.api.model3.ApiProductRatingDetail
import app.api.model3.ApiProductSizeTable
import app.api.model3.ApiQuestion
import app.api.model3.ApiShopAvailability
import app.api.model3.ApiSkuAvailabilityDates
import app.api.model3.ProductCharacteristic2
import app.api.model3.ProductCharacteristicsGroup2
import app.api.model3.ProductTeaser
import app.api.model3.RecentProduct
import app.api.model3.RecommendationProductsGroup2
import app.api.model3.Review2
import app.api.model3.ReviewAuthor2
import app.api.model3.ReviewScheme
import app.api.model3.ReviewSummary2
import app.body.LocationParams
import catalog.params.AddProductToComparisonParams
import catalog.params.AddProductToFavoriteParam
import catalog.params.CreateBestPriceParams
import catalog.params.CreateReviewParams
import catalog.params.FavoriteListTypesParams
import catalog.params.GetAutocompleteDataParams
import catalog.params.GetProductParams
import catalog.params.GetProductsParams
import catalog.params.GetRecentProductsParams
import catalog.params.GetSubCategoriesParams
import app.catalog.params.GuideProgressParams
import catalog.params.ProductSlotsParams
import catalog.params.ProductsInfiniteRecsParams
import catalog.params.ProductsWithLocationParams
import catalog.params.QuestionReportParams
import catalog.params.RemoveProductsFromComparisonParams
import catalog.params.ReviewReportParams
import catalog.params.SearchProductsByIdsParams
import catalog.params.SearchSuggestionParams
import catalog.params.SendQuestionParams
import app.json2.JsonConverter
import app.stores.api.StoresMockData
import api.models.ApiMoney
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import okhttp3.MultipartBody
import ru.belmevo.catalog.data.remote.mock.MockCatalogBrandApiServiceDefaults
import ru.belmevo.catalog.data.remote.mock.MockCatalogCategoriesApiService
import ru.belmevo.catalog.data.remote.mock.MockCatalogGuideApiServiceDefaults
import ru.belmevo.catalog.data.remote.mock.MockCatalogProductsApiService
import ru.belmevo.catalog.data.remote.mock.MockCatalogQuestionsApiService
import ru.belmevo.catalog.data.remote.mock.MockCatalogReviewApiService
import ru.belmevo.catalog.data.remote.mock.MockCatalogShopApiService
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType

/**
 * The Context supplies the raw guide resource and the size table string. The JsonConverter is used
 * only by getGuide. Besides CatalogApi, the class implements four interfaces, and several
 * overrides pick those interfaces' default bodies explicitly.
 */
internal class MockCatalogApiServiceImpl(
    private val context: Context,
    private val jsonConverter: JsonConverter
) : CatalogApi, MockCatalogProductsApiService, MockCatalogReviewApiService, MockCatalogQuestionsApiService,
    MockCatalogCategoriesApiService {


    /**
     * The qualified super call selects the default body of MockCatalogCategoriesApiService, so the
     * menu content is decided entirely there.
     */
    override suspend fun getMenu(): ValueResponse<CatalogMenuData> {
        return super<MockCatalogCategoriesApiService>.getMenu()
    }

    /**
     * All three arguments pass through unchanged, so what any productId returns depends only on
     * the inherited products body.
     */
    override suspend fun getProduct(
        productId: String, body: GetProductParams, persTags: String
    ): ValueResponse<ProductByIdData> {
        return super<MockCatalogProductsApiService>.getProduct(productId, body, persTags)
    }

    /**
     * Builds one summary and one sample review whatever productId is given. The summary has 3
     * rating details from 0..2 and 4 percentage groups from 0..3. Each group holds 33 entries from
     * 0..32, giving 4 × 33 = 132 percentage entries.
     */
    override suspend fun getPromotedReview(productId: String): ValueResponse<PromotedReviewResponse> {
        return ValueResponse(
            PromotedReviewResponse(
                summary = ReviewSummary2(
                    text = "",
                    averageRating = 12f,
                    reviewCount = 33,
                    recommendedPercent = 44,
                    ratingDetails = (0..2).map {
                        // The range index is ignored, so all three entries are identical; the
                        // range fixes only how many there are.
                        ApiProductRatingDetail(
                            reviewDetailId = "id",
                            description = "name",
                            value = 23f,
                            maxValue = 3,
                            minLabel = "minLabel",
                            maxLabel = "maxLabel"
                        )
                    },
                    percentageDetails = (0..3).map {
                        // Every group carries the same reviewDetailId, "label", so a consumer that
                        // matches groups to rating details by id finds none that differ.
                        ApiProductPercentageDetails(
                            reviewDetailId = "label",
                            percentageDetails = (0..32).map {
                                ApiProductPercentageDetail(
                                    count = 1f, label = "Label"
                                )
                            }
                        )
                    }
                ),
                sampleReview = Review2(
                    reviewId = "12",
                    reviewAuthor = ReviewAuthor2(
                        firstName = "name", location = "location"
                    ),
                    averageRating = 33,
                    reviewDate = LocalDate.now(),
                    pros = "",
                    comment = "",
                    generalRecommendation = "",
                    recommendMe = true,
                    ratingDetails = (0..2).map {
                        // The sample review's details use value 22 against maxValue 33, while the
                        // summary uses 23 against 3. The review's date is taken from
                        // LocalDate.now() at call time.
                        ApiProductRatingDetail(
                            reviewDetailId = "id",
                            description = "name",
                            value = 22f,
                            maxValue = 33,
                            minLabel = "minLabel",
                            maxLabel = "maxLabel"
                        )
                    },
                    specialDetails = (0..32).map {
                        // All 33 author details share the key "id", so anything that indexes them
                        // by key sees duplicates.
                        AuthorRatingDetail2(
                            key = "id", description = "label", value = "value"
                        )
                    },
                    images = (0..2).map { "image" },
                    isVerifiedShopping = false
                )
            )
        )
    }

    /**
     * Returns 30 entries, for positions 0 through 29, in a single page with hasMore false, so a
     * caller sees the list as complete. createProduct turns each position into the embedded
     * product.
     */
    override suspend fun getRecentProducts(
        body: GetRecentProductsParams, persTags: String
    ): ListResponse<RecentProduct> {
        return ListResponse(
            page = PagedList(
                hasMore = false, items = (0..29).map { position ->
                    val product = createProduct(position)
                    // viewedAt is today plus a random 1 to 5 days, so the dates lie in the future
                    // and the entries are not ordered by date.
                    RecentProduct(
                        viewedAt = LocalDate.now().plusDays(
                            (1..5).random().toLong()
                        ),
                        product = product
                    )
                })
        )
    }

    /**
     * Location passes unchanged to the categories interface default.
     */
    override suspend fun getSportsCategories(location: LocationParams): ValueResponse<SubCategoriesData2> {
        return super<MockCatalogCategoriesApiService>.getSportsCategories(location)
    }

    /**
     * Offset and limit are forwarded as given; any slicing or paging happens in the inherited
     * body.
     */
    override suspend fun getInfiniteRecs(
        offset: Int, limit: Int, body: ProductsInfiniteRecsParams, persTags: String
    ): ValueResponse<InfiniteRecommendationData> {
        return super<MockCatalogProductsApiService>.getInfiniteRecs(offset, limit, body, persTags)
    }

    /**
     * Produces 3 groups, from slotIndex 0..2, each with 43 products from 0..42, so 129 products in
     * total. Titles and actions are empty strings. The body and persTags are ignored.
     */
    override suspend fun getRecommendations(
        body: ProductSlotsParams,
        persTags: String
    ): ListResponse<RecommendationProductsGroup2> {
        return ListResponse(
            page = PagedList(
                items = (0..2).map { slotIndex ->
                    RecommendationProductsGroup2(
                        title = "",
                        action = "",
                        products = (0..42).map {
                            // All products share productId "productid" and carry empty price and
                            // brand lists, so price rendering receives no price entries at all.
                            ApiProduct(
                                productId = "productid",
                                modelName = "Толстовка с длинным рукавом и капюшоном Nike",
                                primaryImageUrl = "http://placekitten.com/300/300",
                                brands = emptyList(),
                                productBrand = ApiProductBrand(),
                                price = emptyList(),
                                sizeTable = ApiProductSizeTable(
                                    name = "",
                                    content = "",
                                ),
                                isOutOfStock = false,
                            )
                        }
                    )
                })
        )
    }

    /**
     * Accepts any request without recording it, so getCompareList still returns its fixed three
     * entries afterwards.
     */
    override suspend fun addToCompare(body: AddProductToComparisonParams) =
        EmptyResponse()

    override suspend fun getAltProducts(
        id: String, body: SearchSuggestionParams
    ): ValueResponse<AltProductListData> {
        // No alternatives are ever returned, whatever id or suggestion params arrive.
        return ValueResponse(AltProductListData(emptyList()))
    }

    override suspend fun searchProductsByPhoto(photo: MultipartBody.Part): ValueResponse<ProductsData> {
        error("mock")
    }

    /**
     * Both brand methods read from the same defaults object: getTopBrands uses getPopularBrands
     * and getBrands uses getBrands.
     */
    override suspend fun getTopBrands(): ListResponse<Brand2> {
        return MockCatalogBrandApiServiceDefaults.getPopularBrands()
    }

    override suspend fun getBrands(): ListResponse<Brand2> {
        return MockCatalogBrandApiServiceDefaults.getBrands()
    }

    override suspend fun getTopSportsCategories(): ListResponse<ApiPopularSport> {
        // Forwards to the categories interface default with no arguments.
        return super<MockCatalogCategoriesApiService>.getTopSportsCategories()
    }

    /**
     * Removal is not recorded either, so the compare list keeps its three entries.
     */
    override suspend fun removeFromCompare(body: RemoveProductsFromComparisonParams) =
        EmptyResponse()

    /**
     * Passes five empty lists in constructor order, so every query yields no suggestions in any
     * section.
     */
    override suspend fun autocompleteProducts(body: GetAutocompleteDataParams, persTags: String) =
        ValueResponse(SearchAutocompleteData(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))

    override suspend fun uploadReviewPhoto(
        photo: MultipartBody.Part
    ): ValueResponse<PhotoUploadData> {
        // Photo upload is answered by the review interface default, not by the question one used
        // in uploadQuestionPhoto.
        return super<MockCatalogReviewApiService>.uploadReviewPhoto(photo)
    }

    /**
     * The progress params are ignored, and the result comes from the guide defaults object.
     */
    override suspend fun getGuideProgress(body: GuideProgressParams): ValueResponse<CatalogSearchData> {
        return MockCatalogGuideApiServiceDefaults.getGuideProgress()
    }

    override suspend fun createBestPrice(
        body: CreateBestPriceParams
    ): EmptyResponse {
        // MockCatalogShopApiService is called by its type name, as an object or companion, rather
        // than through super, because this class does not implement that interface. The request
        // body is not passed on.
        return MockCatalogShopApiService.createBestPrice()
    }

    override suspend fun getAvailability(
        productId: String, location: LocationParams
    ): ValueResponse<ProductAvailabilityResponse> {
        // Reports isOutOfStock true together with isAvailableInShops true and an empty shop list,
        // for every productId and location.
        return ValueResponse(
            ProductAvailabilityResponse(
                productAvailability = ApiProductAvailability(
                    isOutOfStock = true, isAvailableInShops = true, shopsAvailability = emptyList()
                )
            )
        )
    }

    override suspend fun getCompareList(): ListResponse<ApiCompareProduct> {
        // Three entries with ids "0", "1" and "2". Each is stamped with LocalDateTime.now() as it
        // is built, so the timestamps differ only by the time taken between builds.
        return ListResponse(
            PagedList(
                hasMore = false,
                items = List(3) {
                    ApiCompareProduct(
                        productId = it.toString(), compareAt = LocalDateTime.now()
                    )
                },
            )
        )
    }


    override suspend fun getPersonalPrice(
        productId: String, location: LocationParams
    ): ValueResponse<PersonalPriceData> {
        // Personal price comes from the products interface default, with productId and location
        // unchanged.
        return super<MockCatalogProductsApiService>.getPersonalPrice(productId, location)
    }

    /**
     * Builds 3 groups of 4 teasers each, 12 teasers in total. Prices are in kopecks: 169900 is
     * 1699.00 RUB for value and 149900 is 1499.00 RUB for actualPrice, a difference of 200.00 on
     * every teaser.
     */
    override suspend fun getProductSet(
        productId: String, location: LocationParams
    ): ListResponse<ApiProductGroup> {
        // The same four ids are reused in every group, so each product appears three times across
        // the result.
        val productIds = listOf("25482870299", "25927070299", "25865460299", "25922380299")

        val groupNameStub = "Название комплекта"
        // Group titles are the stub name followed by a space and the index, giving suffixes 0, 1
        // and 2.
        val productGroups = (0..2).map { groupIndex ->
            ApiProductGroup(
                title = "${groupNameStub} $groupIndex",
                items = productIds.mapIndexed { productIndex, productId ->
                    ProductTeaser(
                        productId = productId, price = ApiProductPrice(
                            value = ApiMoney(
                                currencyName = "RUB", amountInKopecks = 169900
                            ), actualPrice = ApiMoney(
                                currencyName = "RUB", amountInKopecks = 149900
                            )
                        )
                    )
                })
        }

        return ListResponse(
            PagedList(
                items = productGroups
            )
        )
    }

    override suspend fun addProductSet(
        body: ProductsWithLocationParams
    ): ListResponse<ApiProduct> {
        // Whatever set is sent, the page comes back with no products and hasMore left at its
        // default.
        return ListResponse(
            PagedList(
                items = listOf()
            )
        )
    }

    override suspend fun getQuestions(
        productId: String, offset: Int?, limit: Int?, sortingId: String?
    ): DataResponse<ApiQuestion> {
        // offset, limit and sortingId may be null and are forwarded as they are; any handling of
        // null is left to the inherited body.
        return super<MockCatalogQuestionsApiService>.getQuestions(productId, offset, limit, sortingId)
    }

    override suspend fun createQuestion(
        body: SendQuestionParams
    ): EmptyResponse {
        // Question creation is delegated, so any success or failure comes from the questions
        // interface default.
        return super<MockCatalogQuestionsApiService>.createQuestion(body)
    }

    override suspend fun uploadQuestionPhoto(
        photo: MultipartBody.Part
    ): ValueResponse<PhotoUploadData> {
        // Question photos go to the questions interface default, separately from review photos.
        return super<MockCatalogQuestionsApiService>.uploadQuestionPhoto(photo)
    }

    /**
     * Nothing is sent anywhere. The reason is only written through the logger imported as Logger2,
     * and reviewId is ignored. The function returns Unit, so callers get no response object.
     */
    override suspend fun reportReview(reviewId: String, body: ReviewReportParams) {
        Logger2.logger.log(body.reason)
    }

    override suspend fun updateFavorite(
        body: AddProductToFavoriteParam
    ): EmptyResponse {
        // Always returns an empty response, so favorites read later through getFavorites are
        // unaffected.
        return EmptyResponse()
    }

    override suspend fun deleteFavorite(
        colorModelId: String, favouriteListId: String?, favouriteListType: ApiFavoriteListType?
    ): EmptyResponse {
        // colorModelId and the optional list id and type, null or not, are ignored, and the
        // deletion is not recorded.
        return EmptyResponse()
    }

    override suspend fun reportQuestion(id: String, body: QuestionReportParams) {
        // Mirrors reportReview: the question id is ignored and only the reason is logged.
        Logger2.logger.log(body.reason)
    }

    override suspend fun createReview(
        body: CreateReviewParams
    ): ValueResponse<Review2> {
        // The created review returned comes from the review interface default, not from the
        // submitted body.
        return super<MockCatalogReviewApiService>.createReview(body)
    }

    // Keeps the generic response type for JSON parsing.
    class GuideTypeToken : TypeToken<ValueResponse<GuideData>?>()

    /**
     * guideId is ignored, so every id yields the same parsed content from the one raw resource.
     */
    override suspend fun getGuide(guideId: String): ValueResponse<GuideData> {
        /**
         * The whole resource is read into one string. use closes the reader even when reading
         * throws.
         */
        val json = context.resources.openRawResource(
            R.raw.mock_catalog_api_service_guide
        ).bufferedReader(
        ).use {
            it.readText()
        }
        /**
         * Gson's TypeToken reads its type argument from the subclass's generic superclass, so
         * GuideData survives erasure and the converter can build the nested generic value.
         */
        val type = GuideTypeToken().type
        return jsonConverter.fromJson(json, type)
    }

    override suspend fun searchProducts(
        body: GetProductsParams, limit: Int, offset: Int, persTags: String
    ): ValueResponse<ProductsData> {
        // Limit, offset and persTags keep their order, matching the inherited signature, so no
        // slicing happens here.
        return super<MockCatalogProductsApiService>.searchProducts(body, limit, offset, persTags)
    }

    override suspend fun getSubcategories(body: GetSubCategoriesParams): ValueResponse<SubCategoriesData2> {
        // Subcategory params are forwarded whole to the categories interface default.
        return super<MockCatalogCategoriesApiService>.getSubcategories(body)
    }

    /**
     * The name is fixed text. The HTML content is read from the string resource table_html and
     * resolved for the current configuration, so it follows the app's resource qualifiers.
     */
    override suspend fun getSizeTable(productId: String, location: LocationParams): ValueResponse<ProductSizeTableResponse> {
        return ValueResponse(result = ProductSizeTableResponse(sizeTable = ApiProductSizeTable(
            name = "Таблица размеров",
            content = context.getString(R.string.table_html)
        )))
    }

    /**
     * Ten favorites with colorModelId "0" to "9". favoredAt is now minus position hours, so
     * position 0 is newest and position 9 is nine hours earlier. All are in WISHLIST regardless of
     * the requested list types.
     */
    override suspend fun getFavorites(body: FavoriteListTypesParams): ListResponse<ApiFavoriteProduct> {
        return ListResponse(
            PagedList(
                items = List(10) { position ->
                    ApiFavoriteProduct(
                        colorModelId = position.toString(),
                        skuId = "Sku id $position",
                        productId = "ColorModelId $position",
                        favoredAt = LocalDateTime.now().minusHours(position.toLong()),
                        favouriteListType = ApiFavoriteListType.WISHLIST
                    )
                })
        )
    }

    override suspend fun getProductIds(
        body: SearchProductsByIdsParams, persTags: String
    ): ValueResponse<ProductsByIdData2> {
        // Three products, whatever ids were requested. The image path segments shift with
        // position: position 2 gives 302 and then 298. Each product has 3 characteristic groups of
        // 2 criteria. Each criterion holds two random strings, "0" or "1", so values change
        // between calls.
        return ValueResponse(
            ProductsByIdData2(
                products = List(3) { position ->
                    ApiProductFull(
                        skuId = position.toString(),
                        productId = "Very long name of product with not very long number $position",
                        colorModelId = position.toString(),
                        description = position.toString(),
                        availableSkus = emptyList(),
                        primaryImageUrl = "https://placekitten.com/${300 + position}/${300 - position}",
                        characteristics = List(3) { characteristicPosition ->
                            ProductCharacteristicsGroup2(
                                id = characteristicPosition.toString(),
                                title = "Категория $characteristicPosition",
                                items = List(2) { itemPosition ->
                                    ProductCharacteristic2(
                                        name = "Критерий $itemPosition",
                                        value = listOf(
                                            (0..1).random().toString(),
                                            (0..1).random().toString()
                                        )
                                    )
                                }
                            )
                        },
                        isOutOfStock = false
                    )
                })
        )
    }

    /**
     * skuId and location are ignored. Every shop receives the same three delivery options: courier
     * available in 10 days, pickup unavailable with a date 5 days out, and dlvg unavailable but
     * open to prepay 15 days out.
     */
    override suspend fun getShopAvailability(
        skuId: String, location: LocationParams,
    ): ListResponse<ApiShopAvailability> {
        // Builds 13 shop details, for ids "0" through "12", through StoresMockData before wrapping
        // each one.
        val shopDetails = (0..12).map { shopId ->
            StoresMockData.createShopDetails(shopId.toString())
        }
        return ListResponse(
            page = PagedList(
                items = shopDetails.map { shopDetailDto ->
                    ApiShopAvailability(
                        shop = shopDetailDto,
                        deliveryType = 3,
                        courierDelivery = ApiSkuAvailabilityDates(
                            isAvailable = true,
                            isAvailableForPrepay = false,
                            at = OffsetDateTime.now().plusDays(10),
                        ),
                        pickupDelivery = ApiSkuAvailabilityDates(
                            isAvailable = false,
                            isAvailableForPrepay = false,
                            at = OffsetDateTime.now().plusDays(5),
                        ),
                        dlvgDelivery = ApiSkuAvailabilityDates(
                            isAvailable = false,
                            isAvailableForPrepay = true,
                            at = OffsetDateTime.now().plusDays(15),
                        ),
                    )
                },
            ),
        )
    }

    override suspend fun getGuides(offset: Int, limit: Int, location: LocationParams): ListResponse<ApiCatalogCategory> {
        // Offset, limit and location are ignored, so every page request returns the same guide
        // list.
        return MockCatalogGuideApiServiceDefaults.getGuideList()
    }

    override suspend fun getReviewSummary(productId: String): ValueResponse<ReviewSummaryData> {
        // Summary content is decided by the review interface default for the given productId.
        return super<MockCatalogReviewApiService>.getReviewSummary(productId)
    }

    override suspend fun getReviewPhotos(productId: String): ListResponse<String> {
        // hasMore is null rather than false, and the photo list is always empty.
        return ListResponse(PagedList(hasMore = null, items = emptyList()))
    }

    override suspend fun getReviewSchema(productId: String): ValueResponse<ReviewScheme> {
        // The review form schema comes from the review interface default.
        return super<MockCatalogReviewApiService>.getReviewSchema(productId)
    }

    override suspend fun getReviews(
        productId: String, sortId: String?, offset: Int?, limit: Int?
    ): DataResponse<Review2> {
        // sortId, offset and limit may each be null and reach the inherited body unchanged.
        return super<MockCatalogReviewApiService>.getReviews(productId, sortId, offset, limit)
    }
}
