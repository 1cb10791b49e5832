/*
 * Navigation actions for the search screen that hold the app's screen-args storage.
 */
package app.search

import navigation3.NavigationActions
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

internal class SearchScreenArgs(
    val appScreenArgsStorage: AppScreenArgsStorage
) : NavigationActions()
