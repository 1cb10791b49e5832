package app.util.iterators

/**
 * Read-only iterator that walks the elements of an [IndexedCollection] by position.
 */
class IndexedCollectionIterator<T>(
    private val collection: IndexedCollection<T>
) : Iterator<T> {
    private var index = 0
    /**
     * Size is read again on every call, so a change in size during iteration is seen.
     */
    override fun hasNext(): Boolean = index < this.collection.size()
    override fun next(): T {
        return this.collection[index++]
    }
}
