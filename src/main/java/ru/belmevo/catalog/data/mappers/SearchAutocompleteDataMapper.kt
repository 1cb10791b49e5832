/*
 * Turns an autocomplete API response into the app model, replacing each missing text with an empty
 * value and each missing list with an empty list. Products go through the product mapper and
 * category groups through the menu mapper, and the result is always marked to be shown.
 */
package ru.belmevo.catalog.data.mappers

import app.api.data.ApiSearchAutocompleteData
import app.catalog.LinkItem
import app.catalog.SearchAutocompleteData
import app.catalog.Tap
import extensions.orEmpty
import catalog.mapper.CatalogMenuMapper

/**
Маппер для данных в автокомплите поиска
@param productMapper Маппер для товаров
@param catalogMenuMapper Маппер для категорий
 */
class SearchAutocompleteDataMapper(
    private val productMapper: ProductMapper,
    private val catalogMenuMapper: CatalogMenuMapper,
) {

    suspend fun fromApiToModel(apiData: ApiSearchAutocompleteData): SearchAutocompleteData {
        return SearchAutocompleteData(
            query = apiData.query.orEmpty(),
            correction = apiData.correction.orEmpty(),
            hints = apiData.hints.orEmpty().map { it.orEmpty() },
            taps = apiData.taps?.map {
                Tap(
                    tap = it.tap.orEmpty(),
                    relatedSearch = it.relatedSearch.orEmpty()
                )
            }.orEmpty(),
            products = apiData.products?.map { value ->
                productMapper.mapProductWithSkus(value)
            }.orEmpty(),
            categories = apiData.categories
                ?.mapNotNull {
                    // A null group becomes an empty list, which the filter below drops. Each
                    // category gets its index within its own group, so groups [a, b] and [c] give
                    // positions 0, 1 and 0.
                    it?.mapIndexed { index, apiCategory ->
                        catalogMenuMapper.toCategory(apiCategory, false).apply {
                            analytic.setPosition(index)
                        }
                    }.orEmpty()
                }
                .orEmpty()
                .filter { it.isNotEmpty() },
            // plain null check here, the list extension above is not meant for this list
            artMedia = (apiData.artMedia ?: emptyList()).map {
                LinkItem(
                    url = it.url.orEmpty(),
                    title = it.title.orEmpty(),
                    icon = it.icon.orEmpty(),
                )
            },
            needToShow = true
        )
    }
}
