package app.catalog.data

import androidx.paging.PagingData
import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.ProductDelivery
import app.catalog.ProductStock
import app.catalog.ProductsData
import app.catalog.RecentProduct
import kotlinx.coroutines.flow.Flow
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.data.model.ProductsByIdData
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.data.model.PromotedReviewData
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.data.remote.params.ProductsResponseFormat
import ru.belmevo.geo.api.data.models.Location
import java.io.File
import java.io.Serializable

interface ProductRepository {

    suspend fun trackProductEvent(trackingUrl: String, type: Int, token: String, count: Int, event: String)

    suspend fun getProductDelivery(productId: String, storefront: Location?): ProductDelivery

    suspend fun getProductStock(productId: String, location: Location?): ProductStock

    /**
     * Results are paged by pageIndex and pageSize. secondPageRequired is passed through alongside
     * them.
     */
    suspend fun searchProducts(
        query: String?,
        categoryId: String?,
        pageIndex: Int,
        pageSize: Int,
        location: Location?,
        secondPageRequired: Boolean,
    ): ProductsData

    /**
     * query may be null, but products is always required.
     */
    suspend fun loadProductVariants(
        query: List<*>?,
        products: List<*>,
        storefront: Location?,
    ): Serializable

    suspend fun loadProductDescription(query: String, location: Location?): Serializable

    /**
     * May return null instead of metadata, unlike most loaders here.
     */
    suspend fun loadProductsMeta(query: String?, trackingUrl: String?, location: Location?): ProductsMeta?

    suspend fun loadProductsDetails(productIds: List<String>, format: ProductsResponseFormat, token: Boolean, location: Location?): ProductsByIdData

    /**
     * Returns plain Product items. loadFullProducts takes the same ids and location and returns
     * ProductFull.
     */
    suspend fun loadProductsByIds(productIds: List<String>, currentLocation: Location?): List<Product>

    suspend fun loadProductsAvailabilities(query: String, location: Location?): ProductAvailability

    /**
     * This and loadViewedProducts return only Serializable, so callers must cast.
     */
    suspend fun loadMoreAvailabilities(query: String, location: Location?): Serializable

    suspend fun loadFullProducts(productIds: List<String>, location: Location?): List<ProductFull>

    suspend fun loadViewedProducts(): Serializable

    suspend fun moveToFavouriteList(productId: String, listId: String, listType: FavouriteListType)

    suspend fun updateFavouriteList(productId: String, listType: FavouriteListType)

    /**
     * Does not suspend. Pages come through the returned Flow, and metadata arrives through
     * onMetaLoaded rather than in the return value.
     */
    fun getProducts(query: String?, params: String, onMetaLoaded: (InfiniteRecommendationProductsMeta) -> Unit): Flow<PagingData<Product>>

    suspend fun loadProductTags(productId: String): List<String>

    /**
     * Counterpart of getProductListViewType.
     */
    suspend fun saveProductListViewType(value: ProductListViewType)

    suspend fun loadProductsRecommendations(query: String?, productId: String, pageIndex: Int, pageSize: Int, location: Location?): RecommendationProductsGroup

    suspend fun loadPromotedReviews(productId: String): PromotedReviewData

    suspend fun loadRecentProducts(location: Location?): List<RecentProduct>

    suspend fun uploadProductImage(image: File): ProductsData

    suspend fun loadPersonalPrice(productId: String, location: Location?): PersonalPrice

    suspend fun loadSizeTable(productId: String, location: Location?): ProductSizeTable

    /**
     * Nullable, so callers need a fallback when no value comes back.
     */
    suspend fun getProductListViewType(): ProductListViewType?
}
