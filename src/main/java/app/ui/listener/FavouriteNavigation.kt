/*
 * Supplies one NavigationCommand, which RalveVanClickListener follows when its isAvailable flag is
 * false.
 */
package app.ui.listener

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface FavouriteNavigation {

    fun getRouter(): NavigationCommand
}
