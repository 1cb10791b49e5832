package app.paginated

/** A layout manager that tells its last visible item position, for paging. */
interface LastVisiblePositionProvider {
    fun findLastVisiblePosition(): Int
}
