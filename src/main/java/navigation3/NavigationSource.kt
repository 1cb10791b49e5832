/*
 * Supplies a global navigation command and a command for a given guide id.
 */
package navigation3

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Provides navigation actions
 */

interface NavigationSource {

    fun getGlobalAction(): NavigationCommand

    fun getGuideAction(guideId: String): NavigationCommand
}
