/*
 * Navigation actions for the sports screen that carry the screen-arguments storage used to pass
 * objects between screens.
 */
package app.sports

import navigation3.NavigationActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class SportsInDestinations(
    val appScreenArgsStorage: AppScreenArgsStorage
) : NavigationActions()
