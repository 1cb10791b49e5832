/*
 * Orders ProductMedia items by type through ComparatorUtils. Any other element type throws a
 * ClassCastException in compare.
 */
package catalog.product.ui

import comparison.ComparatorUtils
import ru.belmevo.catalog.data.model.ProductMedia

class ProductMediaComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val typeA = (a as ProductMedia).type
        val typeB = (b as ProductMedia).type
        return ComparatorUtils.compare(typeA, typeB)
    }
}
