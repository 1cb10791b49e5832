/*
 * Single-method interface, so a lambda can implement message display.
 */
package app.ui.navigation

fun interface MessageView {

	fun showMessage(message: String)

}
