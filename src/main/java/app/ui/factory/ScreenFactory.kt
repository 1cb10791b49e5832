package app.ui.factory

import app.profile.model.WebViewParams
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Implementations turn WebViewParams into a navigation command and supply a deep-link command.
 */
interface ScreenFactory {

	/**
	 * Return a screen command to perform navigation.
	 * @param params Params of the screen.
	 * @return Screen command to perform navigation.
	 */
	fun createScreen(params: WebViewParams): NavigationCommand

	/**
	 * Return deep link to navigate to corresponding screen
	 * @return Deep link to navigate to the screen
	 */
	fun getScreenStyle(): NavigationCommand.DeepLink

}
