/*
 * Builds navigation commands for services by type, id and URL, or by screen name, and supplies a
 * deep-link navigator; createServiceScreen may return null, which callers must handle.
 */
package app.services

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType

interface ServiceScreenFactory {

    fun createServiceScreen(
        serviceType: ServiceType,
        serviceId: ServiceId,
        url: String
    ): NavigationCommand?

    fun createScreen(screenName: String): NavigationCommand

    fun getNavigator(): NavigationCommand.DeepLink
}
