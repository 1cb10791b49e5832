/*
 * Orders categories alphabetically by name, treating upper and lower case letters as equal.
 */
package app.domain.usecases

import ru.belmevo.catalog.data.model.Category
import java.util.Comparator
import java.util.Locale

class CategoryNameComparator<T> : Comparator<Category> {

    override fun compare(category1: Category, category2: Category): Int {
       val leftItemValue = category1.name
        val rightItemValue = category2.name
        // Lowercasing with the root locale keeps the order the same whatever the default locale,
        // so "Apple" and "apple" compare as equal.
        return compareValues(
            leftItemValue.lowercase(Locale.ROOT),
            rightItemValue.lowercase(Locale.ROOT)
        )
    }
}
