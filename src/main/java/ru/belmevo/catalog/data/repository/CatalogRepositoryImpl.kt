package ru.belmevo.catalog.data.repository

import app.catalog.mock.CatalogApi
import app.catalog.data.CategoryDataSource
import catalog.mapper.CatalogMenuMapper
import catalogmapper.GetGuideUseCase
import app.catalog.CatalogMenu
import app.catalog.CompareProduct
import catalog.params.GetSubCategoriesParams
import catalogparams.ProductIdParams
import catalogparams.ProductsIdsParams
import preferences3.PreferencesHolder
import collectionutils.orEmptyList
import geo.mapper.LocationMapper
import app.body.LocationParams
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.CatalogMenuItem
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
            location = with(locationMapper) { location.toApiLocation() },
        )
        return with(catalogMenuMapper) {
            apiService.getSubcategories(params).data.toSubCategories(market = false)
        }
    }
    
    override suspend fun sportsCategories(location: Location?): SubCategoriesData {
        val response = apiService.getSportsCategories(
            LocationParams(with(locationMapper) { location.toApiLocation() }),
        )
        // Sports categories map with market = true, while getSubCategories maps with false.
        return with(catalogMenuMapper) { response.data.toSubCategories(market = true) }
    }
    
    /**
     * Keeps the API order: the first brand gets position 0, the third gets 2. A null item list
     * gives an empty result.
     */
    override suspend fun popularBrands(): List<Brand> = apiService.getTopBrands().data.items
        .orEmpty()
        .mapIndexed { index, apiBrand ->
            val brand = with(catalogMenuMapper) { apiBrand.toBrand() }
            // Each brand remembers its place in the popular list
            brand.positionData.setPosition(index)
            brand
        }
    
    override suspend fun popularSportsCategories(): List<CatalogMenuItem> = apiService.getTopSportsCategories()
        .data
        .items
        .orEmpty()
        .map { with(catalogMenuMapper) { it.toPopularSportCategory() } }
    
    override suspend fun getComparisonList(): List<CompareProduct> =
        orEmptyList(apiService.getCompareList().data.items)
            .map { comparisonMapper.map(it) }
    
    override suspend fun brands(): List<Brand> = apiService.getBrands().data.items
        .orEmpty()
        .map { with(catalogMenuMapper) { it.toBrand() } }
    
    /**
     * All ids go out together in a single request.
     */
    override suspend fun saveCategories(categories: List<String>) {
        apiService.addToCompare(ProductsIdsParams(categories))
    }
    
    override suspend fun removeCategory(productId: String) {
        apiService.removeFromCompare(ProductIdParams(productId))
    }
    
    /**
     * Writes to the user-independent store, so the flag stays set for every account on the device.
     */
    override suspend fun clearLocalCache() {
        catalogPreferencesStorage.userIndependentPreferences.edit().putBoolean(
            "is_catalog_qsg_helper_shown",
            true
        ).apply()
    }
    
    override suspend fun invalidateCache() {
        catalogPreferencesStorage.userIndependentPreferences.edit()
            .putBoolean("catalog_is_barcode_helper_shown", true).apply()
    }
    
    /**
     * Reads the flag that invalidateCache sets, and returns false until invalidateCache has run.
     */
    override suspend fun hasCachedCategories(): Boolean = catalogPreferencesStorage
        .userIndependentPreferences.getBoolean("catalog_is_barcode_helper_shown", false)
    
    /**
     * Reads the flag that clearLocalCache sets, and returns false until clearLocalCache has run on
     * this device.
     */
    override suspend fun isCacheValid(): Boolean =
        catalogPreferencesStorage.userIndependentPreferences.getBoolean("is_catalog_qsg_helper_shown", false)
}
