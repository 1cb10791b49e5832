/*
 * Wraps a list and answers every List query by forwarding it to that list, exposing only the
 * non-mutating List interface. The items are held by reference, so changes made through another
 * reference to the same list show up here.
 */
package util.readonly

class ReadOnlyList<T>(
    val offset: Int,
    items: List<T>,
) : List<T> {
    private val items: List<T>

    init {
        this.items = items
    }

    override val size: Int get() = items.size

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun containsAll(elements: Collection<T>): Boolean = items.containsAll(elements)

    override operator fun contains(element: T): Boolean = items.contains(element)

    override fun iterator(): Iterator<T> = items.iterator()

    override fun listIterator(): ListIterator<T> = items.listIterator()

    override fun listIterator(index: Int): ListIterator<T> = items.listIterator(index)

    /**
     * This returns the wrapped list's own view rather than a ReadOnlyList, so the result carries
     * no offset.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<T> = items.subList(fromIndex, toIndex)

    override fun indexOf(element: T): Int = items.indexOf(element)

    /**
     * An out-of-range index fails exactly as it would on the wrapped list; nothing checks it here.
     */
    override operator fun get(index: Int): T = items[index]

    override fun lastIndexOf(element: T): Int = items.lastIndexOf(element)

    companion object {
        private val EMPTY = ReadOnlyList<Nothing>(0, emptyList())
    }
}
