/*
 * Holds the popular sports together with the subcategory data as one result value.
 */
package app.sports

import app.catalog.PopularSport
import ru.belmevo.catalog.data.model.SubCategoriesData

data class SportsCommonInfo(val popularSports: List<PopularSport>, val subCategoriesData: SubCategoriesData)
