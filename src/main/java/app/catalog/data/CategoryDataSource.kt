package app.catalog.data

import app.catalog.CatalogMenu
import app.catalog.CompareProduct
import ru.belmevo.catalog.data.model.Brand
import app.catalog.PopularSport
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.geo.api.data.models.Location

interface CategoryDataSource {

    /**
     * Location may be null here and in getSubCategories. What null means is left to
     * implementations.
     */
    suspend fun sportsCategories(location: Location?): SubCategoriesData

    suspend fun getSubCategories(categoryUri: String, location: Location?): SubCategoriesData

    suspend fun popularBrands(): List<Brand>

    /**
     * Removes the given product ids from the comparison list.
     */
    suspend fun saveCategories(categories: List<String>)

    suspend fun brands(): List<Brand>

    /**
     * Marks the catalog quick-start helper as shown.
     */
    suspend fun clearLocalCache()

    /**
     * Marks the barcode helper as shown.
     */
    suspend fun invalidateCache()

    suspend fun popularSportsCategories(): List<PopularSport>

    suspend fun getComparisonList(): List<CompareProduct>

    /**
     * Adds the product to the comparison list.
     */
    suspend fun removeCategory(productId: String)

    suspend fun isCacheValid(): Boolean

    suspend fun hasCachedCategories(): Boolean

    suspend fun getCatalogMenu(): CatalogMenu
}
