/*
 * Supplies the screen a subscriptions link falls back to or stacks beneath.
 */
package app.notifications

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun getFallbackDestination(): NavigationCommand
}
