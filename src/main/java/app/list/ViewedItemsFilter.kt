@file:JvmName("ViewedItemsFilter")

package app.list

// Returns this list up to and including the first of viewedItems,
// or viewedItems itself when this list is empty or shorter than it.
fun <T> List<T>.takeUntilViewed(viewedItems: List<T>): List<T> {
	return if (isNotEmpty() && viewedItems.isNotEmpty() && size >= viewedItems.size)
		// If the first viewed item is absent, indexOf gives -1 and the result is empty.
		subList(0, indexOf(viewedItems.first()) + 1)
	else {
		viewedItems
	}
}
