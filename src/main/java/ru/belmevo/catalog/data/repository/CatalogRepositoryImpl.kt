/*
 * Loads the catalog menu, subcategories, sports categories, brands and the comparison list from
 * the API, and passes each response's data through a mapper to build domain models. Where a
 * location is given, the location mapper converts it before it goes into the request params. The
 * comparison-list methods send add or remove requests and return nothing. Two boolean flags live
 * in user-independent preferences. Each flag is set to true by one method and read by another with
 * a default of false, so every read returns false until its matching write has run.
 */
package ru.belmevo.catalog.data.repository

import app.catalog.mock.CatalogApi
import app.catalog.data.CategoryDataSource
import catalog.mapper.CatalogMenuMapper
import catalogmapper.GetGuideUseCase
import app.catalog.CatalogMenu
import app.catalog.CompareProduct
import catalog.params.GetSubCategoriesParams
import catalog.params.AddProductToComparisonParams
import catalog.params.RemoveProductsFromComparisonParams
import preferences3.PreferencesHolder
import geo.mapper.LocationMapper
import app.body.LocationParams
import ru.belmevo.catalog.data.model.Brand
import app.catalog.PopularSport
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.geo.api.data.models.Location

class CatalogRepositoryImpl(
    private val apiService: CatalogApi,
    private val catalogMenuMapper: CatalogMenuMapper,
    private val comparisonMapper: GetGuideUseCase,
    private val catalogPreferencesStorage: PreferencesHolder,
    private val locationMapper: LocationMapper
) : CategoryDataSource {
    
    override suspend fun getCatalogMenu(): CatalogMenu =
        catalogMenuMapper.map(apiService.getMenu().data)
    
    override suspend fun getSubCategories(
        categoryUri: String,
        location: Location?
    ): SubCategoriesData {
        val params = GetSubCategoriesParams(
            categoryUri = categoryUri,
            location = locationMapper.toApiLocation(location),
        )
        // Same mapping call as sportsCategories, except that this one passes showSubcategories =
        // false.
        return catalogMenuMapper.toSubCategories(apiService.getSubcategories(params).data, showSubcategories = false)
    }
    
    override suspend fun sportsCategories(location: Location?): SubCategoriesData {
        val response = apiService.getSportsCategories(
            LocationParams(locationMapper.toApiLocation(location)),
        )
        return catalogMenuMapper.toSubCategories(response.data, showSubcategories = true)
    }
    
    /**
     * A null list from the API yields an empty result instead of failing. Indices start at zero,
     * so the first brand gets position 0 and the third gets 2.
     */
    override suspend fun popularBrands(): List<Brand> = apiService.getTopBrands().data.list
        .orEmpty()
        .mapIndexed { index, apiBrand ->
            val brand = catalogMenuMapper.toBrand(apiBrand)
            // Each brand remembers its place in the popular list
            brand.analytic.setPosition(index)
            // The same instance is returned, so the position set above stays on the mapped brand.
            brand
        }
    
    override suspend fun popularSportsCategories(): List<PopularSport> = apiService.getTopSportsCategories()
        .data
        .list
        .orEmpty()
        .map { catalogMenuMapper.toSection(it) }
    
    /**
     * A null list yields an empty comparison list, and each entry goes through comparisonMapper.
     */
    override suspend fun getComparisonList(): List<CompareProduct> =
        apiService.getCompareList().data.list.orEmpty()
            .map { comparisonMapper.map(it) }
    
    /**
     * Unlike popularBrands, no analytic position is set here.
     */
    override suspend fun brands(): List<Brand> = apiService.getBrands().data.list
        .orEmpty()
        .map { catalogMenuMapper.toBrand(it) }
    
    /**
     * Removes the products from the comparison list; all ids go out together in a single request.
     */
    override suspend fun saveCategories(categories: List<String>) {
        apiService.removeFromCompare(RemoveProductsFromComparisonParams(categories))
    }
    
    /**
     * Adds one product to the comparison list.
     */
    override suspend fun removeCategory(productId: String) {
        apiService.addToCompare(AddProductToComparisonParams(productId))
    }
    
    override suspend fun clearLocalCache() {
        // Sets the flag that isCacheValid reads.
        catalogPreferencesStorage.userIndependentPreferenceStorage.createEditor().putBoolean(
            "is_catalog_qsg_helper_shown",
            true
        ).apply()
    }
    
    /**
     * Sets the flag that hasCachedCategories reads.
     */
    override suspend fun invalidateCache() {
        catalogPreferencesStorage.userIndependentPreferenceStorage.createEditor()
            .putBoolean("catalog_is_barcode_helper_shown", true).apply()
    }
    
    /**
     * Returns false until invalidateCache has stored true.
     */
    override suspend fun hasCachedCategories(): Boolean = catalogPreferencesStorage
        .userIndependentPreferenceStorage.getBoolean("catalog_is_barcode_helper_shown", false)
    
    /**
     * Returns false until clearLocalCache has stored true.
     */
    override suspend fun isCacheValid(): Boolean =
        catalogPreferencesStorage.userIndependentPreferenceStorage.getBoolean("is_catalog_qsg_helper_shown", false)
}
