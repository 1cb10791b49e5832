/*
 * Contract for turning a deep link URL into a NavigationCommand.
 */
package app.miravan

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

public interface DeeplinkScreenFactory {
    public fun createScreen(url: String): NavigationCommand
}
