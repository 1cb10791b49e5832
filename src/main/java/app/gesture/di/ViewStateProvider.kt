/*
 * Declares access to a general state command and a deep-link dialog state.
 */
package app.gesture.di

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ViewStateProvider {
	fun getState(): NavigationCommand
	fun getDialogState(): NavigationCommand.DeepLink
}
