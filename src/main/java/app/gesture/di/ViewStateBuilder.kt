/*
 * Declares a builder whose add steps each return a navigation command and whose build methods
 * finish as a web view or a dialog command, including list and timer dialogs.
 */
package app.gesture.di

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ViewStateBuilder {
	fun addLoading(): NavigationCommand
	fun addHeader(header: String): NavigationCommand 
	fun addText(text: String): NavigationCommand
	fun addButton(buttonText: String): NavigationCommand

	fun build(): NavigationCommand.WebView
    fun buildForDialog(title: String): NavigationCommand.Dialog
    fun buildDialog(): NavigationCommand.Dialog
    fun buildListDialog(title: String, text: String, items: List<*>): NavigationCommand.Dialog
    fun addTimerState(contentText: String, durationMillis: Long): NavigationCommand.Dialog 

}
