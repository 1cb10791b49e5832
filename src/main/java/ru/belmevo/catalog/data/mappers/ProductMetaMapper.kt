/*
 * Builds a ProductsMeta from the API search metadata and fills absent strings, flags and counts
 * with defaults through UrlHelper. Facet groups and sort options both go through mapFacetItem, so
 * facet values and sorts get the same handling of colors, shops and ranges. A facet group whose
 * display type has no entry in facetDisplayTypeMap is dropped rather than failing the whole
 * result. The showCorrectness flag depends on both a remote configuration value and a tag from
 * NorvabexTagsHelper.
 */
package ru.belmevo.catalog.data.mappers

import app.api.model3.ApiFacetGroup
import app.api.model3.ApiFacetItem
import app.api.model3.ApiProductsMeta
import catalog.mapper.CatalogMenuMapper
import app.util.mappers.ColorParser
import app.glue.UrlHelper
import mapping.pairMapOf
import norvabex.NorvabexTagsHelper
import ru.belmevo.catalog.data.model.ColorFacetItem
import ru.belmevo.catalog.data.model.FacetDisplayType
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.data.model.ProductsSearchText
import ru.belmevo.catalog.data.model.RangeFacetItem
import ru.belmevo.catalog.data.model.ShopFacetItem
import ru.belmevo.catalog.data.remote.model.ApiFacetDisplayType
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import java.time.LocalDateTime

class ProductMetaMapper(
    val catalogMenuMapper: CatalogMenuMapper,
    val colorMapper: ColorParser,
    val catalogRemoteConfigManager: CatalogRemoteConfigManager,
    val norvabexTagsHelper: NorvabexTagsHelper
) {
    suspend fun fromApiToModel(apiMeta: ApiProductsMeta): ProductsMeta {
        // The tags and the remote configuration are fetched on every call. showCorrectness is true
        // only when the view_original_request tag is present and bestPriceEnabled is set.
        val hasOriginalRequestTag = norvabexTagsHelper.getTags().contains("view_original_request")
        val showCorrectness = catalogRemoteConfigManager.getConfiguration().bestPriceEnabled && hasOriginalRequestTag
        // timeGetModelFromApi is stamped from the device clock at mapping time, not taken from the
        // response. mediaRedirect turns null into false, while mediaLink and dailyOfferExpiresIn
        // pass through unchanged.
        return ProductsMeta(
            facets = apiMeta.facets.orEmpty().mapNotNull { mapFacetGroup(it) },
            sorts = apiMeta.sorts.orEmpty().map { mapFacetItem(it) },
            category = apiMeta.category?.let { catalogMenuMapper.toCategory(it, false) },
            count = UrlHelper.toIntOrDefault(0, apiMeta.count),
            subqueryReference = UrlHelper.orEmpty(apiMeta.subqueryReference),
            subqueryRefWoFacets = UrlHelper.orEmpty(apiMeta.subqueryRefWoFacets),
            queryTextCorrection = ProductsSearchText(
                initQueryText = UrlHelper.orEmpty(apiMeta.queryTextCorrection?.initQueryText),
                correctedQueryText = UrlHelper.orEmpty(apiMeta.queryTextCorrection?.correctedQueryText)
            ),
            productRedirect = UrlHelper.orDefault(apiMeta.productRedirect, false),
            dailyOfferExpiresIn = apiMeta.dailyOfferExpiresIn,
            timeGetModelFromApi = LocalDateTime.now(),
            mediaRedirect = apiMeta.mediaRedirect ?: false,
            mediaLink = apiMeta.mediaLink,
            showCorrectness = showCorrectness
        )
    }

    fun mapFacetGroup(facetGroup: ApiFacetGroup): FacetGroup? {
        // Returning null here lets the mapNotNull in fromApiToModel skip the group. For example, a
        // group whose displayType is null never reaches the result.
        val displayType = facetDisplayTypeMap[facetGroup.displayType] ?: return null
        return FacetGroup(
            caption = UrlHelper.orEmpty(facetGroup.caption),
            facetId = UrlHelper.orEmpty(facetGroup.facetId),
            facetValues = ArrayList(facetGroup.facetValues.orEmpty().map { mapFacetItem(it) }),
            displayType = displayType,
            subqueryWoFacetVals = UrlHelper.orEmpty(facetGroup.subqueryWoFacetVals),
            siteTip = facetGroup.siteTip
        )
    }

    /**
     * Missing fields get neutral defaults: empty strings, false flags and 0 counts. Color and
     * range stay null when the API sends none, and availableShops becomes an empty list.
     */
    fun mapFacetItem(facetItem: ApiFacetItem): FacetItem {
        return FacetItem(
            value = UrlHelper.orEmpty(facetItem.value),
            isAvailable = UrlHelper.orDefault(facetItem.isAvailable, false),
            selectedByUser = UrlHelper.orDefault(facetItem.selectedByUser, false),
            subqueryReference = UrlHelper.orEmpty(facetItem.subqueryReference),
            subqueryColorModelCount = UrlHelper.toIntOrDefault(0, facetItem.subqueryColorModelCount),
            uiCaption = facetItem.uiCaption,
            color = facetItem.color?.let {
                ColorFacetItem(
                    icon = it.icon,
                    value = colorMapper.parseColor(it.value)
                )
            },
            availableShops = facetItem.availableShops.orEmpty().map { apiShopFacetItem ->
                ShopFacetItem(
                    shopId = UrlHelper.orEmpty(apiShopFacetItem.shopId),
                    selectedByUser = UrlHelper.orDefault(apiShopFacetItem.selectedByUser, false),
                    subqueryReference = UrlHelper.orEmpty(apiShopFacetItem.subqueryReference),
                )
            },
            range = facetItem.range?.let {
                // Each bound is converted on its own with 0 given as the fallback. So a range that
                // sends only min and max maps to from = 0 and to = 0.
                RangeFacetItem(
                    from = UrlHelper.toIntOrDefault(0, it.from),
                    min = UrlHelper.toIntOrDefault(0, it.min),
                    max = UrlHelper.toIntOrDefault(0, it.max),
                    to = UrlHelper.toIntOrDefault(0, it.to)
                )
            },
            siteTip = facetItem.siteTip
        )
    }

    /**
     * Only these four display types are accepted. Any ApiFacetDisplayType with no entry here makes
     * mapFacetGroup drop the group.
     */
    val facetDisplayTypeMap = pairMapOf(
        ApiFacetDisplayType.LIST to FacetDisplayType.LIST,
        ApiFacetDisplayType.RANGE_SLIDER to FacetDisplayType.RANGE_SLIDER,
        ApiFacetDisplayType.TOGGLE to FacetDisplayType.TOGGLE,
        ApiFacetDisplayType.INPUT_VALUE to FacetDisplayType.INPUT_VALUE
    )
}
