/*
 * Calls the predicate again on every resolve, so the result follows state changes.
 */
package app.browser.menu

class ToggleItem<T>(
    val predicate: () -> Boolean,
    val enabledValue: T,
    val disabledValue: T,
) {
    fun resolve(): T {
        return if (predicate()) {
            enabledValue
        } else {
            disabledValue
        }
    }
}
