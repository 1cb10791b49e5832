package app.screen.callbacks

/**
 * The swipe rows' callbacks, each with the row's adapter position: a row opened (or swiped past its
 * actions) and a row closed.
 */
interface PageCallbacks {
    val onItemClosed: (Int) -> Unit

    val onItemOpened: (Int) -> Unit
}
