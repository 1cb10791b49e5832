/*
 * Declares the catalog's remote endpoints as a Retrofit service, where each suspend method names
 * one verb and relative path. Its arguments fill path segments, query parameters, the X-Pers-Tags
 * header, multipart parts or the request body. Results come back wrapped in ValueResponse,
 * ListResponse, DataResponse or EmptyResponse, while reportReview and reportQuestion return Unit.
 * ToggledCatalogApi overrides each method and forwards it to the service held by ApiServiceToggle,
 * so a signature change here has to be made there as well. Paging order differs between methods:
 * searchProducts takes limit before offset, whereas getInfiniteRecs and getGuides take offset
 * first.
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType

interface CatalogApi {

    /**
     * Comparison list.
     * Добавление товара в список сравнения
     */
    @POST("v1/compareList/add")
    suspend fun addToCompare(
        @Body
        addProductToComparisonParams: AddProductToComparisonParams,
    ): EmptyResponse

    /**
     * Recs
     * Получение набора товаров
     */
    @POST("v1/products/productSet")
    suspend fun addProductSet(
        @Body
        productsWithLocationParams: ProductsWithLocationParams,
    ): ListResponse<ApiProduct>

    /**
     * Appeal
     * Отправка заявки на лучшую цену
     */
    @POST("v1/appeal/createBestPrice")
    suspend fun createBestPrice(
        @Body
        createBestPriceParams: CreateBestPriceParams,
    ): EmptyResponse

    /**
     * Prices
     * Получение скидки для пользователя
     * @param productId
     */
    @POST("v2/products/{productId}/personalPrice")
    suspend fun getPersonalPrice(
        @Path("productId")
        productId: String,
        @Body
        locationParams: LocationParams,
    ): ValueResponse<PersonalPriceData>

    /**
     * Questions
     * Создание вопроса
     */
    @POST("v1/questions")
    suspend fun createQuestion(
        @Body
        sendQuestionParams: SendQuestionParams,
    ): EmptyResponse

    /**
     * Отправить репорт на отзыв
     */
    @POST("v1/reviews/{id}/report")
    suspend fun reportReview(
        @Path("id")
        reviewId: String,
        @Body
        params: ReviewReportParams,
    )

    /**
     * Recs
     * Получение групп похожих/сопутствующих товаров
     */
    @POST("v2/products/{productId}/productSet")
    suspend fun getProductSet(
        @Path("productId")
        productId: String,
        @Body
        locationParams: LocationParams,
    ): ListResponse<ApiProductGroup>

    /**
     * Guide
     * Обновление прогресса гайда
     */
    @POST("v1/guide/progress")
    suspend fun updateGuideProgress(
        @Body
        guideProgressParams: GetCategoryProductsParams,
    ): ValueResponse<CatalogSearchData>

    /**
     * Отправить репорт на вопрос
     */
    @POST("v1/questions/{id}/report")
    suspend fun reportQuestion(
        @Path("id")
        questionId: String,
        @Body
        queryParams: QuestionReportParams,
    )

    /**
     * Поиск товаров
     */
    @POST("v2/products/search")
    suspend fun searchProducts(
        @Body
        getProductsParams: GetProductsParams,
        @Query("limit")
        limit: Int,
        @Query("offset")
        offset: Int,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ValueResponse<ProductsData>

    /**
     * Загрузка фото отзыва
     *
     * @param file фотография пользователя
     */
    @Multipart
    @POST("v1/reviews/uploadPhoto")
    suspend fun uploadReviewPhoto(
        @Part file: MultipartBody.Part,
    ): ValueResponse<PhotoUploadData>

    /**
     * Автокомплит по тексту
     */
    @POST("v2/products/search/autocomplete")
    suspend fun autocompleteProducts(
        @Body
        getAutocompleteDataParams: GetAutocompleteDataParams,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ValueResponse<SearchAutocompleteData>

    /**
     * Comparison list.
     * Удаление товара из списка сравнения
     */
    @POST("v1/compareList/remove")
    suspend fun removeFromCompare(
        @Body
        removeProductsFromComparisonParams: RemoveProductsFromComparisonParams,
    ): EmptyResponse

    /**
     * Recs
     * Получение бесконечной ленты рекомендаций
     */
    @POST("v1/products/infiniteRecs")
    suspend fun getInfiniteRecs(
        @Query("offset")
        offset: Int,
        @Query("limit")
        limit: Int,
        @Body
        productsInfiniteRecsParams: ProductsInfiniteRecsParams,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ValueResponse<InfiniteRecommendationData>

    /**
     * Получение таблицы размеров товара
     * @param productId
     */
    @POST("v2/products/{productId}/sizeTable")
    suspend fun getSizeTable(
        @Path("productId")
        productId: String,
        @Body
        locationParams: LocationParams,
    ): ValueResponse<ProductSizeTableResponse>

    /**
     * Поиск товаров по фото
     *
     * @param file фотография пользователя
     */
    @Multipart
    @POST("v1/products/search/photo")
    suspend fun searchProductsByPhoto(
        @Part file: MultipartBody.Part,
    ): ValueResponse<ProductsData>

    /**
     * Дерево спортивных категорий
     */
    @POST("v3/catalog/categories/sports")
    suspend fun getSportsCategories(
        @Body
        locationParams: LocationParams,
    ): ValueResponse<SubCategoriesData2>

    /**
     * Получение списка вопросов
     */
    @GET("v1/questions")
    suspend fun getQuestions(
        @Query("productId")
        productId: String,
        @Query("offset")
        offset: Int?,
        @Query("limit")
        limit: Int?,
        @Query("sortingId")
        sortingId: String?,
    ): DataResponse<ApiQuestion>

    /**
     * Получение списка топовых спортивных категорий
     */
    @GET("v1/catalog/categories/sports/top")
    suspend fun getTopSportsCategories(): ListResponse<ApiPopularSport>


    /**
     * Comparison list.
     * Список товаров для сравнения
     */
    @GET("v1/compareList")
    suspend fun getCompareList(): ListResponse<ApiCompareProduct>


    /**
     * Метод получения всех брендов
     */
    @GET("v1/catalog/brands")
    suspend fun getBrands(): ListResponse<Brand2>

    /**
     * Получение сводной информации об отзывах
     * @param productId
     */
    @GET("v1/reviews/summary")
    suspend fun getReviewSummary(
        @Query("productId")
        productId: String,
    ): ValueResponse<ReviewSummaryData>

    /**
     * отправить отзыв о товаре
     */
    @POST("v1/reviews/create")
    suspend fun createReview(
        @Body
        createReviewParams: CreateReviewParams,
    ): ValueResponse<Review2>

    /**
     * Получение продвигаемого отзыва
     * @param productId
     */
    @GET("v1/review/promotedReview")
    suspend fun getPromotedReview(
        @Query("productId")
        productId: String,
    ): ValueResponse<PromotedReviewResponse>

    /**
     * Метод получения топовых брендов
     */
    @GET("v1/catalog/brands/top")
    suspend fun getTopBrands(): ListResponse<Brand2>

    /**
     * Guide
     * Получение гайда
     */
    @GET("v1/guide/{guideId}")
    suspend fun getGuide(
        @Path("guideId")
        guideId: String,
    ): ValueResponse<GuideData>

    /**
     * Получение фото отзывов
     */
    @GET("v1/products/{productId}/reviews/photos")
    suspend fun getReviewPhotos(
        @Path("productId")
        productId: String,
    ): ListResponse<String>

    /**
     * Получение схемы отзыва
     */
    @GET("v1/reviews/schema")
    suspend fun getReviewSchema(
        @Query("productId")
        productId: String,
    ): ValueResponse<ReviewScheme>

    /**
     * Меню каталога
     */
    @GET("v1/catalog/menu")
    suspend fun getMenu(): ValueResponse<CatalogMenuData>

    /**
     * Недавно просмотренные
     */
    @POST("v2/products/recent")
    suspend fun getRecentProducts(
        @Body
        getRecentProductsParams: GetRecentProductsParams,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ListResponse<RecentProduct>

    /**
     * Метод получения товаров по списку id
     */
    @POST("v1/products/search-ids")
    suspend fun getProductIds(
        @Body
        productIdsParams: SearchProductsByIdsParams,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ValueResponse<ProductsByIdData2>

    /**
     * Загрузка фото вопроса
     *
     * @param file фотография пользователя
     */
    @Multipart
    @POST("v1/questions/uploadPhoto")
    suspend fun uploadQuestionPhoto(
        @Part file: MultipartBody.Part,
    ): ValueResponse<PhotoUploadData>

    /**
     * Метод получения доступности товара по sku
     */
    @POST("v3/skus/{skuId}/shop-availability")
    suspend fun getShopAvailability(
        @Path("skuId")
        skuId: String,
        @Body
        locationParams: LocationParams,
    ): ListResponse<ApiShopAvailability>

    /**
     * Получение товара по id
     */
    @POST("v2/products/{productId}")
    suspend fun updateProduct(
        @Path("productId")
        productId: String,
        @Body
        getProductParams: GetProductParams,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ValueResponse<ProductByIdData>

    /**
     * Lists a product's reviews page by page. productId is required, while sortId, offset and
     * limit are nullable, and any null one is dropped from the query. For example,
     * getReviews("p1", null, 0, 10) requests v1/reviews?productId=p1&offset=0&limit=10, with
     * parameters in declaration order. The sort key is sent as sortId, whereas getQuestions sends
     * sortingId and puts offset and limit before it, so the two calls take their arguments in
     * different orders. Both return DataResponse rather than ListResponse.
     */
    @GET("v1/reviews")
    suspend fun getReviews(
        @Query("productId")
        productId: String,
        @Query("sortId")
        sortId: String?,
        @Query("offset")
        offset: Int?,
        @Query("limit")
        limit: Int?,
    ): DataResponse<Review2>

    /**
     * Reads a product's availability through a POST whose body is LocationParams, the same body
     * sent by getPersonalPrice, getProductSet, getSizeTable, getSportsCategories,
     * getShopAvailability and getGuides. It is keyed by productId under v2 and returns a single
     * ProductAvailabilityResponse. getShopAvailability, by contrast, is keyed by skuId under v3
     * and returns a ListResponse of ApiShopAvailability. Both ids are plain Strings, so passing a
     * product id to the sku method, or the reverse, is not caught by the types.
     */
    @POST("v2/products/{productId}/availability")
    suspend fun getAvailability(
        @Path("productId")
        productId: String,
        @Body
        locationParams: LocationParams,
    ): ValueResponse<ProductAvailabilityResponse>

    /**
     * Guide
     * Получение гайдов
     */
    @POST("v2/guide")
    suspend fun getGuides(
        @Query("offset")
        offset: Int,
        @Query("limit")
        limit: Int,
        @Body
        locationParams: LocationParams,
    ): ListResponse<ApiCatalogGuide>

    /**
     * Guide
     * Получить альт. товары для гайда
     */
    @POST("v2/guide/{guideId}/altproducts")
    suspend fun getAltProducts(
        @Path("guideId")
        guideId: String,
        @Body
        searchSuggestionParams: SearchSuggestionParams,
    ): ValueResponse<AltProductListData>

    /**
     * Добавление/перемещение товара из списка в другой список
     */
    @PUT("v2/products/favorite")
    suspend fun updateFavorite(
        @Body
        addProductToFavoriteParam: AddProductToFavoriteParam,
    ): EmptyResponse

    /**
     * Удаление продукта из избранного
     */
    @DELETE("v2/products/favorite")
    suspend fun deleteFavorite(
        @Query("colorModelId")
        colorModelId: String,
        @Query("favouriteListId")
        favouriteListId: String?,
        @Query("favouriteListType")
        favouriteListType: ApiFavoriteListType?,
    ): EmptyResponse

    /**
     * Получение списка избранных продуктов
     */
    @POST("v2/products/favorite")
    suspend fun getFavorites(
        @Body
        favoriteListTypesParams: FavoriteListTypesParams,
    ): ListResponse<ApiFavoriteProduct>

    /**
     * Получение подкатегорий
     */
    @POST("v2/catalog/categories/subcategories")
    suspend fun getSubcategories(
        @Body
        getSubCategoriesRequest: GetSubCategoriesParams,
    ): ValueResponse<SubCategoriesData2>

    /**
     * Recs
     * Получение групп рекомендаций для слотов продукту/категории/промо
     */
    @POST("v3/products/recs")
    suspend fun getRecommendations(
        @Body
        productSlotsParams: ProductSlotsParams,
        @Header("X-Pers-Tags")
        persTags: String,
    ): ListResponse<RecommendationProductsGroup2>
}
