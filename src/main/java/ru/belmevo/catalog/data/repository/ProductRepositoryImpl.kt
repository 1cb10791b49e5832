/*
 * Answers the catalog's product queries through CatalogApi and converts every response into app
 * models. Most conversion goes through the injected mappers; the inline mapping replaces missing
 * API fields with false, 0, empty strings or empty lists. Each request that takes a location
 * converts it with LocationMapper at call time, and the personalised requests fetch the user's
 * tags afresh through persTags. Several methods build on others: loadProductsMeta reuses
 * searchProducts, and loadProductsByIds and loadFullProducts reuse loadProductsDetails with a
 * fixed response format. The product-list view type is kept in local preferences, not on the
 * server.
 */
package ru.belmevo.catalog.data.repository

import app.api.model3.ApiFavoriteProduct
import app.api.model3.ApiSkuAvailability
import app.body.LocationParams
import app.catalog.FavoriteProduct
import app.catalog.ProductWithDetails
import app.catalog.ProductsData
import app.catalog.RecentProduct
import app.catalog.SearchAutocompleteData
import app.catalog.StoreItemSkuAvailability
import app.catalog.data.ProductRepository
import app.catalog.mock.CatalogApi
import catalog.mapper.ReviewMapper
import catalog.mapper.SkuAvailabilityMapper
import catalog.params.AddProductToFavoriteParam
import catalog.params.CreateBestPriceParams
import catalog.params.FavoriteListTypesParams
import catalog.params.GetAutocompleteDataParams
import catalog.params.GetProductParams
import catalog.params.GetProductsParams
import catalog.params.GetRecentProductsParams
import catalog.params.ProductSlotsParams
import catalog.params.ProductsInfiniteRecsParams
import catalog.params.SearchProductsByIdsParams
import geo.mapper.LocationMapper
import norvabex.NorvabexTagsHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import preferences3.PreferencesHolder
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.data.mappers.ProductsDataMapper
import ru.belmevo.catalog.data.mappers.SearchAutocompleteDataMapper
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductInSet
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.data.model.ProductsByIdData
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.data.model.PromotedReviewData
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.data.model.SkuAvailability
import ru.belmevo.catalog.data.model.SkuAvailabilityOffline
import ru.belmevo.catalog.data.model.SkuAvailabilityPickup
import ru.belmevo.catalog.data.model.SkuAvailabilityTransport
import ru.belmevo.catalog.data.remote.model.ApiFavoriteListType
import ru.belmevo.catalog.data.remote.params.ProductsResponseFormat
import ru.belmevo.geo.api.data.models.Location
import java.io.File

/**
 * ProductRepository on the catalog API. Requests that personalise the answer carry the user's
 * tags in the X-Pers-Tags header.
 */
class ProductRepositoryImpl(
    private val apiService: CatalogApi,
    private val productMapper: ProductMapper,
    private val productsDataMapper: ProductsDataMapper,
    private val autocompleteDataMapper: SearchAutocompleteDataMapper,
    private val reviewMapper: ReviewMapper,
    private val locationMapper: LocationMapper,
    private val norvabexTagsHelper: NorvabexTagsHelper,
    private val preferences: PreferencesHolder,
    private val skuAvailabilityMapper: SkuAvailabilityMapper,
) : ProductRepository {

    /**
     * Fetches the tags on every call and joins them with commas, so tags a and b give the header
     * value a,b.
     */
    private suspend fun persTags(): String = norvabexTagsHelper.getTags().joinToString(",")

    /**
     * Wraps the mapped location in the body type taken by the availability, set, shop,
     * personal-price and size-table endpoints.
     */
    private fun locationParams(location: Location?) = LocationParams(locationMapper.toApiLocation(location))

    override suspend fun createBestPrice(
        productId: String,
        companyPrice: Int,
        competitorProductUrl: String,
        competitorPrice: Int,
        clientPhone: String
    ) {
        // Sends the five form values as they are and returns nothing. Any error from the call
        // propagates to the caller.
        apiService.createBestPrice(
            CreateBestPriceParams(productId, companyPrice, competitorProductUrl, competitorPrice, clientPhone)
        )
    }

    override suspend fun searchProducts(
        searchQuery: String?,
        queryText: String?,
        limit: Int,
        offset: Int,
        location: Location?,
        withStock: Boolean,
    ): ProductsData {
        // The location is mapped here, while limit and offset are passed to the search call as
        // separate arguments beside the params.
        val params = GetProductsParams(
            subquery = searchQuery,
            queryText = queryText,
            location = locationMapper.toApiLocation(location),
            woQueryTextCorrection = false
        )
        // The mapped ProductsData carries the meta that loadProductsMeta reads.
        return productsDataMapper.fromApiToModel(apiService.searchProducts(params, limit, offset, persTags()).data)
    }

    override suspend fun getAutocompleteData(queryString: String, location: Location?): SearchAutocompleteData =
        autocompleteDataMapper.fromApiToModel(
            apiService.autocompleteProducts(
                GetAutocompleteDataParams(queryString, locationMapper.toApiLocation(location)),
                persTags()
            ).data
        )

    /**
     * Runs a search with limit 0 and offset 0 and keeps only its meta. It throws
     * IllegalStateException when the answer has none.
     */
    override suspend fun loadProductsMeta(query: String?, queryText: String?, location: Location?): ProductsMeta =
        searchProducts(query, queryText, 0, 0, location, false).meta
            ?: throw IllegalStateException("The product list came without its metadata")

    override suspend fun loadProductDescription(productId: String, location: Location?): ProductWithDetails =
        productMapper.mapProductDetails(
            apiService.updateProduct(productId, GetProductParams(locationMapper.toApiLocation(location)), persTags()).data
        )

    override suspend fun loadAvailability(productId: String, location: Location?): ProductAvailability {
        val api = apiService.getAvailability(productId, locationParams(location)).data.getProductAvailability()
        // Missing flags become false, but a missing SKU list stays null rather than becoming
        // empty.
        return ProductAvailability(
            availableBuy = api.availableBuy ?: false,
            availableOffline = api.availableOffline ?: false,
            skusAvailable = api.skusAvailable?.map { mapSkuAvailability(it) }
        )
    }

    /**
     * A null group list gives an empty result. campaignId is always null, and each product gets
     * its id, a null second field and its mapped price, so two groups with the same name share an
     * id.
     */
    override suspend fun loadProductSets(productId: String, location: Location?): List<ProductSet> =
        // A group has no id of its own: its name keys the set (the card keeps each set's state by it).
        apiService.getProductSet(productId, locationParams(location)).data.list.orEmpty().map { group ->
            ProductSet(
                id = group.name.orEmpty(),
                name = group.name.orEmpty(),
                campaignId = null,
                products = group.products.orEmpty().map { ProductInSet(it.productId.orEmpty(), null, productMapper.mapPrice(it.price)) },
                imageUrl = group.image
            )
        }

    /**
     * SkuAvailabilityMapper maps each store entry, and a null list gives an empty result.
     */
    override suspend fun loadShopAvailability(skuId: String, location: Location?): List<StoreItemSkuAvailability> =
        apiService.getShopAvailability(skuId, locationParams(location)).data.list.orEmpty()
            .map(skuAvailabilityMapper::toStoreItemSkuAvailability)

    /**
     * Builds one SKU's availability section by section and gives each missing section or field a
     * default: with no pickup section, the result holds SkuAvailabilityPickup(false, 0, 0, false,
     * null). Delivery and point delivery are left to ProductMapper.
     */
    private fun mapSkuAvailability(api: ApiSkuAvailability) = SkuAvailability(
        idSku = api.idSku.orEmpty(),
        offline = SkuAvailabilityOffline(
            available = api.offline?.available ?: false,
            count = api.offline?.shopCntsOffline ?: 0
        ),
        pickup = SkuAvailabilityPickup(
            available = api.pickup?.available ?: false,
            count = api.pickup?.shopCntsPickup ?: 0,
            prepayCount = api.pickup?.shopCntsWithPrepay ?: 0,
            needPrepay = api.pickup?.needPrepay ?: false,
            date = api.pickup?.nearestDate
        ),
        transport = SkuAvailabilityTransport(
            available = api.transport?.available ?: false,
            count = api.transport?.shopCntsTransport ?: 0,
            prepayCount = api.transport?.shopCntsWithPrepay ?: 0,
            needPrepay = api.transport?.needPrepay ?: false,
            dateTime = api.transport?.nearestDateTime
        ),
        delivery = productMapper.mapSkuAvailability(api.delivery),
        pointDelivery = productMapper.mapSkuAvailability(api.pointDelivery),
        availableChoose = api.availableChoose ?: false,
        availableBuy = api.availableBuy ?: false,
        availableOnlyOffline = api.availableOnlyOffline ?: false
    )

    /**
     * loadProductsByIds pairs LIGHT with the lite list and loadFullProducts pairs FULL with the
     * full list, both with onlyOnlineAvailable false.
     */
    override suspend fun loadProductsDetails(
        productIds: List<String>,
        responseFormat: ProductsResponseFormat,
        onlyOnlineAvailable: Boolean,
        geoHint: Location?
    ): ProductsByIdData = productMapper.mapProductsById(
        apiService.getProductIds(
            SearchProductsByIdsParams(productIds, responseFormat, onlyOnlineAvailable, locationMapper.toApiLocation(geoHint)),
            persTags()
        ).data
    )

    override suspend fun loadProductsByIds(productIds: List<String>, location: Location?): List<Product> =
        loadProductsDetails(productIds, ProductsResponseFormat.LIGHT, false, location).lite

    override suspend fun loadFullProducts(productIds: List<String>, location: Location?): List<ProductFull> =
        loadProductsDetails(productIds, ProductsResponseFormat.FULL, false, location).full

    /**
     * Requests every list type at once and drops the entries whose type mapFavorite cannot
     * resolve.
     */
    override suspend fun loadFavorites(): List<FavoriteProduct> =
        apiService.getFavorites(FavoriteListTypesParams.FavoriteListTypesRequest(ApiFavoriteListType.values().toList()))
            .data.list.orEmpty()
            .mapNotNull { mapFavorite(it) }

    private fun mapFavorite(api: ApiFavoriteProduct): FavoriteProduct? {
        // An entry without a list type returns null here, and mapNotNull in loadFavorites filters
        // it out. Missing ids and names become empty strings.
        val type = when (api.favouriteListType) {
            ApiFavoriteListType.WISHLIST -> FavouriteListType.WISHLIST
            ApiFavoriteListType.ON_SALE_SOON -> FavouriteListType.ON_SALE_SOON
            ApiFavoriteListType.WAITING_LIST -> FavouriteListType.WAITING_LIST
            null -> return null
        }
        return FavoriteProduct(
            skuId = api.skuId.orEmpty(),
            colorModelId = api.colorModelId.orEmpty(),
            creationTime = api.creationTime,
            favouriteListId = api.favouriteListId.orEmpty(),
            favouriteListType = type,
            favouriteListName = api.favouriteListName.orEmpty()
        )
    }

    /**
     * Reverses the mapping in mapFavorite. The when is exhaustive, so a new FavouriteListType
     * constant will not compile until it is mapped here.
     */
    private fun FavouriteListType.toApi() = when (this) {
        FavouriteListType.WISHLIST -> ApiFavoriteListType.WISHLIST
        FavouriteListType.ON_SALE_SOON -> ApiFavoriteListType.ON_SALE_SOON
        FavouriteListType.WAITING_LIST -> ApiFavoriteListType.WAITING_LIST
    }

    override suspend fun addToFavouriteList(colorModelId: String, skuId: String, favouriteListType: FavouriteListType) {
        // The third parameter is always passed as null here.
        apiService.updateFavorite(AddProductToFavoriteParam(colorModelId, skuId, null, favouriteListType.toApi()))
    }

    override suspend fun removeFromFavouriteList(productId: String, favouriteListType: FavouriteListType) {
        // The second argument is always null, and the list type is converted to its API form.
        apiService.deleteFavorite(productId, null, favouriteListType.toApi())
    }

    override suspend fun loadPersonalPrice(productId: String, location: Location?): PersonalPrice {
        // A response without a personal price ends in an IllegalStateException that names the
        // product, instead of a null result.
        val api = apiService.getPersonalPrice(productId, locationParams(location)).data.getPersonalPrice()
            ?: throw IllegalStateException("No personal price for $productId")
        return productMapper.mapPersonalPrice(api)
    }

    override suspend fun loadSizeTable(productId: String, location: Location?): ProductSizeTable =
        ProductMapper.mapSizeTable(apiService.getSizeTable(productId, locationParams(location)).data.getSize())

    override suspend fun loadPromotedReviews(productId: String): PromotedReviewData {
        val api = apiService.getPromotedReview(productId).data
        // The summary is always mapped, while promotedReview stays null when the response has
        // none.
        return PromotedReviewData(
            summary = reviewMapper.toReviewSummary(api.summary),
            promotedReview = api.promotedReview?.let { reviewMapper.toReview(it) }
        )
    }

    /**
     * Returns the photo strings as the API gives them, or an empty list when the list is null.
     */
    override suspend fun loadReviewPhotos(productId: String): List<String> =
        apiService.getReviewPhotos(productId).data.list.orEmpty()

    override suspend fun loadRecommendationGroups(
        productIds: List<String>?,
        slots: List<String>,
        location: Location?
    ): List<RecommendationProductsGroup> =
        apiService.getRecommendations(ProductSlotsParams(productIds, slots, locationMapper.toApiLocation(location)), persTags())
            .data.list.orEmpty()
            .map { productMapper.mapRecommendationGroup(it) }

    override suspend fun loadRecommendations(
        productId: String?,
        slot: String,
        page: Int,
        pageSize: Int,
        location: Location?
    ): RecommendationProductsGroup = productMapper.mapRecommendationGroup(
        apiService.getInfiniteRecs(
            page * pageSize,
            pageSize,
            ProductsInfiniteRecsParams(productId, slot, locationMapper.toApiLocation(location)),
            persTags()
        ).data.getItem()
    )

    override suspend fun loadRecentProducts(location: Location?): List<RecentProduct> =
        apiService.getRecentProducts(GetRecentProductsParams(locationMapper.toApiLocation(location)), persTags())
            .data.list.orEmpty()
            .map { productMapper.mapProductWithDate(it) }

    override suspend fun searchProductsByPhoto(image: File): ProductsData {
        // The photo goes into a multipart field named file, with the file's own name, and is
        // always labelled image/jpeg whatever its real format. OkHttp reads the file only when the
        // request body is written.
        val part = MultipartBody.Part.createFormData("file", image.name, image.asRequestBody("image/jpeg".toMediaType()))
        return productsDataMapper.fromApiToModel(apiService.searchProductsByPhoto(part).data)
    }

    override suspend fun getProductListViewType(): ProductListViewType? =
        preferences.regularPreferenceStorage.getString(PREF_VIEW_TYPE, null)
            ?.let { name -> ProductListViewType.values().firstOrNull { it.name == name } }

    override suspend fun saveProductListViewType(value: ProductListViewType) {
        // Saves the constant's name, which is the form getProductListViewType matches on.
        preferences.regularPreferenceStorage.createEditor().putString(PREF_VIEW_TYPE, value.name).apply()
    }

    private companion object {
        /**
         * The one key shared by both view-type methods.
         */
        const val PREF_VIEW_TYPE = "catalog_product_list_view_type"
    }
}
