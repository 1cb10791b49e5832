package app.paginated

/** A source of list items that can be emptied. */
interface ItemSource2 {
    fun clear()
}
