/*
 * Builds a mock catalog section of four titled groups, each holding a given number of random
 * banners.
 */
package app.mockdata

import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType

object CatalogSection {

    val catalogSection = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "catalog"
            ),
            entityType = ApiMainSectionEntityType.CATALOG_SECTION,
            entities = JsonArray().apply {
                add(createCatalogGroup(3, "Мужчинам"))
                add(createCatalogGroup(2, "Женщинам"))
                add(createCatalogGroup(4, "Детям"))
                add(createCatalogGroup(1, "Программистам"))
            }
    )
}

/**
 * Each item is a fresh randomBanner, so the four groups hold 3+2+4+1 = 10 distinct items; a size
 * of 0 gives an empty items array.
 */
fun createCatalogGroup(size: Int, name: String) = JsonObject().apply {
    add("title", JsonPrimitive(name))
    add("items", JsonArray().apply {
        repeat(size) {
            add(randomBanner())
        }
    })
}
