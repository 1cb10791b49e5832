package ru.belmevo.catalog.data.remote.mock

import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import app.api.data.CatalogMenuData
import app.api.data.SubCategoriesData2
import app.api.model3.ApiCategory2
import app.api.model3.ApiPopularSport
import app.api.model3.CatalogMenuItem2
import app.catalog.mock.CatalogApi
import kotlinx.coroutines.delay
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

@Suppress("unused", "RedundantSuspendModifier")
interface MockCatalogCategoriesApiService : CatalogApi {

    override suspend fun getCatalogMenu(): ValueResponse<CatalogMenuData> {
        delay(1500)
        // The ranges are inclusive, so this builds 51 sections and 11 catalog entries.
        val sections = (0..50).map { createSection() }
        val catalog = (0..10).map { createSection() }
        return ValueResponse(
            value = CatalogMenuData(
                sections = sections,
                catalog = catalog,
            )
        )
    }

    override suspend fun getSubCategories(): ValueResponse<SubCategoriesData2> {
        delay(400L)
        val subCat = List(15) { createSubCategory() }
        val subcat = createSubCategory()
        return ValueResponse(SubCategoriesData2(
            catalog = subCat,
            subcat = subcat
        ))
    }

    override suspend fun sportsCategories(): ValueResponse<SubCategoriesData2> {
        delay(2000)
        val map = List(50) {
            ApiCategory2(
                code = "$it",
                categoryName = "${'А' + (it % 32)} Name $it",
                image = "https://placekitten.com/${300 + it}/${300 - it}",
                namePlural = "",
                displayCode = ApiCatalogDisplayCode.CATEGORIES
            )
        }
        // The subcat is the same object as the last list entry, with code "49".
        return ValueResponse(
            value = SubCategoriesData2(
                catalog = map,
                subcat = map.last()
            )
        )
    }

    override suspend fun popularSportsCategories(): ListResponse<PagedList<ApiPopularSport>> {
        delay(1000)
        val items = List(10) { i ->
            ApiPopularSport(
                title = when (i) {
                    0 -> "Американский футбол"
                    1 -> "Бег"
                    else -> "Name $i"
                },
                image = "Uri $i",
                sportImage = "https://placekitten.com/${300 + i}/${300 - i}",
                displayCode = ApiCatalogDisplayCode.CATEGORIES
            )
        }
        return ListResponse(
            value = PagedList(
                pagesCount = 2, items = items
            )
        )
    }

    /**
     * Titles use the millisecond clock, so sections built within the same millisecond get
     * identical titles. Titles are not unique keys.
     */
    private fun createSection(): CatalogMenuItem2 =
        CatalogMenuItem2(
            title = "Раздел ${System.currentTimeMillis()}"
        )

    private fun createSubCategory(): ApiCategory2 =
        run {
            // The nanosecond clock supplies both the code and the name.
            val code = System.nanoTime().toString()
            ApiCategory2(
                categoryName = "name $code",
                code = code,
                displayCode = null,
                image = null,
                namePlural = null
            )
        }
}
