/*
 * A contract for anything that yields a NavigationCommand through result().
 */
package resources3

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ResultProvider {
    fun result(): NavigationCommand
}
