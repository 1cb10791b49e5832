/*
 * Maps an API sort option, defaulting a missing id and name to empty and selection to false.
 */
package catalog.mapper

import app.catalog.Sort
import app.api.model3.ApiSort
import extensions.orDefault
import extensions.orEmpty

object SortMapper {

    fun toSort(sort: ApiSort) = Sort(
        id = sort.id.orEmpty(),
        name = sort.name.orEmpty(),
        isSelected = sort.isSelected.orDefault(false)
    )
}
