package viewed

/** The items of [items] that were seen ([viewed]), in the list's order. */
fun <T> filterViewedItems(items: List<T>, viewed: List<T>): List<T> = items.filter { it in viewed }
