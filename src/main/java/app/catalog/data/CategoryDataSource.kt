package app.catalog.data

import app.catalog.CatalogMenu
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.geo.api.data.models.Location
import java.io.Serializable

interface CategoryDataSource {

    /**
     * Location may be null here and in loadSubCategories. What null means is left to
     * implementations.
     */
    suspend fun loadCategoriesForLocation(location: Location?): SubCategoriesData

    suspend fun loadSubCategories(categoryId: String, location: Location?): SubCategoriesData

    suspend fun loadCategoryIds(): Serializable

    suspend fun saveCategories(categories: List<*>)

    suspend fun getSavedLocation(): Serializable

    /**
     * These two return Unit? rather than Unit, so a null result is possible.
     */
    fun clearLocalCache(): Unit?

    fun invalidateCache(): Unit?

    suspend fun readCachedCategories(): Serializable

    suspend fun loadStoredCategories(): Serializable

    suspend fun removeCategory(categoryId: String)

    fun isCacheValid(): Boolean?

    fun hasCachedCategories(): Boolean?

    suspend fun fetchCategoryTree(): CatalogMenu
}
