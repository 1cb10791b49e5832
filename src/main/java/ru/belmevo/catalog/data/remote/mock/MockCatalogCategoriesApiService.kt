/*
 * Fakes the catalog API: each suspend method waits a fixed delay, then returns freshly generated
 * menu sections, subcategories, sports categories or popular sports wrapped in response objects.
 * Calls share no state, and parameters are ignored. Two private helpers build single menu items
 * and subcategories whose names come from the system clock.
 */
package ru.belmevo.catalog.data.remote.mock

import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import app.api.data.CatalogMenuData
import app.api.data.ApiSubCategoriesData as SubCategoriesData2
import app.api.model3.ApiCategory as ApiCategory2
import app.api.model3.ApiPopularSport
import app.api.model3.ApiCatalogMenuItem as CatalogMenuItem2
import app.body.LocationParams
import app.catalog.mock.CatalogApi
import catalog.params.GetSubCategoriesParams
import kotlinx.coroutines.delay
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

@Suppress("unused", "RedundantSuspendModifier")
interface MockCatalogCategoriesApiService : CatalogApi {

    override suspend fun getMenu(): ValueResponse<CatalogMenuData> {
        delay(1500)
        // Ranges are inclusive, so there are 51 sections and 11 catalog entries; items built in
        // the same millisecond get identical names.
        val sections = (0..50).map { createSection() }
        val catalog = (0..10).map { createSection() }
        return ValueResponse(
            data = CatalogMenuData(
                sections = sections,
                catalog = catalog,
            )
        )
    }

    override suspend fun getSubcategories(getSubCategoriesRequest: GetSubCategoriesParams): ValueResponse<SubCategoriesData2> {
        delay(400L)
        // The list holds exactly 15 items; current is a separate sixteenth object that is not in
        // the list.
        val subCat = List(15) { createSubCategory() }
        val subcat = createSubCategory()
        return ValueResponse(SubCategoriesData2(
            list = subCat,
            current = subcat
        ))
    }

    override suspend fun getSportsCategories(locationParams: LocationParams): ValueResponse<SubCategoriesData2> {
        delay(2000)
        val map = List(50) {
            ApiCategory2().apply {
                id = "$it"
                // The character cycles through 32 consecutive codes starting at Cyrillic А, so
                // index 1 gives "Б Name 1" and index 33 gives "Б Name 33".
                name = "${'А' + (it % 32)} Name $it"
                // Width grows and height shrinks with the index: item 0 asks for 300 by 300, item
                // 49 for 349 by 251.
                image = "https://placekitten.com/${300 + it}/${300 - it}"
                displayCode = ApiCatalogDisplayCode.CATEGORIES
            }
        }
        // current is the same object as the last list entry, with code "49".
        return ValueResponse(
            data = SubCategoriesData2(
                list = map,
                current = map.last()
            )
        )
    }

    override suspend fun getTopSportsCategories(): ListResponse<ApiPopularSport> {
        delay(1000)
        val items = List(10) { i ->
            ApiPopularSport(
                name = when (i) {
                    0 -> "Американский футбол"
                    1 -> "Бег"
                    else -> "Name $i"
                },
                uri = "Uri $i",
                image = "https://placekitten.com/${300 + i}/${300 - i}",
                displayCode = ApiCatalogDisplayCode.CATEGORIES
            )
        }
        return ListResponse(
            PagedList(
                list = items
            )
        )
    }

    private fun createSection(): CatalogMenuItem2 =
        CatalogMenuItem2(
            name = "Раздел ${System.currentTimeMillis()}"
        )

    private fun createSubCategory(): ApiCategory2 =
        run {
            // One nanosecond timestamp serves as both the id and the name suffix, so they always
            // match.
            val code = System.nanoTime().toString()
            ApiCategory2().apply {
                name = "name $code"
                id = code
            }
        }
}
