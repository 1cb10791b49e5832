/*
 * Supplies the commands for leaving this feature: to appeal creation, to the profile or to the
 * call center.
 */
package app.appeal2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface AppealOutDestinations {
    fun toAppealCreation(): NavigationCommand

    fun toProfile(): NavigationCommand

    fun toCallCenter(): NavigationCommand
}
