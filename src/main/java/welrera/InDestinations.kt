/*
 * Holds the screen-arguments storage the results view model uses for navigation.
 */
package welrera

import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

class InDestinations(
    val appScreenArgsStorage: AppScreenArgsStorage
)
