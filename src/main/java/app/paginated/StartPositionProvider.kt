package app.paginated

/** Where a data set's first item sits in its adapter (rows put before the data set's items). */
open class StartPositionProvider {
    open fun startPosition(): Int = 0
}
