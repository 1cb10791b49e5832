package app.paginated

/** A layout manager that tells its first visible item position, for paging. */
interface ObtainPoint2 {
    fun findFirstVisiblePosition(): Int
}
