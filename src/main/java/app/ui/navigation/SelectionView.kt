/*
 * Contract for a view that shows, hides, and reports its loading state.
 */
package app.ui.navigation

interface SelectionView {

    fun isEmpty(): Boolean

    fun showError(message: String)
    fun show()
    fun isLoading(): Boolean
    fun isVisible(): Boolean

    fun hide()
}
