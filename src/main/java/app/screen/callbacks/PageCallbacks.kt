package app.screen.callbacks

/**
 * Both callbacks take a page index; selection and change are reported separately.
 */
interface PageCallbacks {
    val onPageSelected: (Int) -> Unit

    val onPageChanged: (Int) -> Unit
}
