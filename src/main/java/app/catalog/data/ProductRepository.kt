package app.catalog.data

import app.catalog.FavoriteProduct
import app.catalog.ProductWithDetails
import app.catalog.ProductsData
import app.catalog.RecentProduct
import app.catalog.SearchAutocompleteData
import app.catalog.StoreItemSkuAvailability
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.data.model.ProductsByIdData
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.data.model.PromotedReviewData
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.data.remote.params.ProductsResponseFormat
import ru.belmevo.geo.api.data.models.Location
import java.io.File

/**
 * Products: search and lists, product cards, availability, favourites, recommendations, the
 * best-price request. The names and parameters are the ones the use cases and paging sources call.
 */
interface ProductRepository {

    /**
     * Sends a best-price request: the shop's price of the product against a competitor's offer.
     */
    suspend fun createBestPrice(
        productId: String,
        companyPrice: Int,
        competitorProductUrl: String,
        competitorPrice: Int,
        clientPhone: String
    )

    /**
     * One page of a product list. searchQuery is the subquery (category, brand or facets and sort),
     * queryText the text the user typed; offset is that of the first product.
     */
    suspend fun searchProducts(
        searchQuery: String?,
        queryText: String?,
        limit: Int,
        offset: Int,
        location: Location?,
        withStock: Boolean,
    ): ProductsData

    /**
     * Search suggestions for the typed text: hints, products, categories and media links.
     */
    suspend fun getAutocompleteData(queryString: String, location: Location?): SearchAutocompleteData

    /**
     * Only the metadata (facets, sorts, count) of a list.
     */
    suspend fun loadProductsMeta(query: String?, queryText: String?, location: Location?): ProductsMeta

    suspend fun loadProductDescription(productId: String, location: Location?): ProductWithDetails

    suspend fun loadAvailability(productId: String, location: Location?): ProductAvailability

    /**
     * The product's sets (kits) with their products and prices (v2/products/{productId}/productSet).
     */
    suspend fun loadProductSets(productId: String, location: Location?): List<ProductSet>

    /**
     * The stores of the location with the SKU's stock and pickup/transport dates in each
     * (v3/skus/{skuId}/shop-availability).
     */
    suspend fun loadShopAvailability(skuId: String, location: Location?): List<StoreItemSkuAvailability>

    suspend fun loadProductsDetails(
        productIds: List<String>,
        responseFormat: ProductsResponseFormat,
        onlyOnlineAvailable: Boolean,
        geoHint: Location?
    ): ProductsByIdData

    suspend fun loadProductsByIds(productIds: List<String>, location: Location?): List<Product>

    suspend fun loadFullProducts(productIds: List<String>, location: Location?): List<ProductFull>

    /**
     * The user's favourites of every list type.
     */
    suspend fun loadFavorites(): List<FavoriteProduct>

    suspend fun addToFavouriteList(colorModelId: String, skuId: String, favouriteListType: FavouriteListType)

    /**
     * Takes the product out of the favourite list of that type.
     */
    suspend fun removeFromFavouriteList(productId: String, favouriteListType: FavouriteListType)

    suspend fun loadPersonalPrice(productId: String, location: Location?): PersonalPrice

    suspend fun loadSizeTable(productId: String, location: Location?): ProductSizeTable

    suspend fun loadPromotedReviews(productId: String): PromotedReviewData

    /**
     * The photos customers attached to their reviews of the product.
     */
    suspend fun loadReviewPhotos(productId: String): List<String>

    /**
     * Recommendation groups for the products, one per slot.
     */
    suspend fun loadRecommendationGroups(productIds: List<String>?, slots: List<String>, location: Location?): List<RecommendationProductsGroup>

    /**
     * One page of the endless recommendations of a slot.
     */
    suspend fun loadRecommendations(productId: String?, slot: String, page: Int, pageSize: Int, location: Location?): RecommendationProductsGroup

    suspend fun loadRecentProducts(location: Location?): List<RecentProduct>

    /**
     * Products that look like the photo.
     */
    suspend fun searchProductsByPhoto(image: File): ProductsData

    /**
     * Nullable, so callers need a fallback when no value was saved.
     */
    suspend fun getProductListViewType(): ProductListViewType?

    suspend fun saveProductListViewType(value: ProductListViewType)
}
