/*
 * Receives filter choices from the caller: search text, brand, gender, date, sort order, a raw
 * QueryParam, or a reset. InsiderNavigator.openFilter takes this listener.
 */
package app.insider

import app.sorting.InsiderSortOrder
import java.time.LocalDate
import ru.belmevo.analytic.api.insider.InsiderGender

interface InsiderFilterListener {

    fun setSearchQuery(query: String)

    fun setBrand(brand: String)

    fun setGender(gender: InsiderGender)

    fun setDate(date: LocalDate)

    fun setSortOrder(sortOrder: InsiderSortOrder)

    fun applyParam(param: QueryParam)

    fun reset()
}
