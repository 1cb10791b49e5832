/*
 * List helpers: index-by-index equality with a size check, and a copy replacing matching items.
 */
package app.util4

fun List<*>.equalElements(other: List<*>): Boolean = (size == other.size) && indices.all { i ->
    this[i] == other[i]
}
fun <T> kotlin.collections.List<T>.replaceWhere(newValue: (T) -> T,
                                                findItem: (T) -> Boolean): ArrayList<T> {
    // E.g. [1,2,3] with findItem {it==2} and newValue {it*10} gives [1,20,3].
    return mapTo(ArrayList<T>(size)) {
        if (findItem(it)) newValue(it) else it
    }
}
