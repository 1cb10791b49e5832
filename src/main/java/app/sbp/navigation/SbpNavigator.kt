/*
 * Adapts SbpNavigationApi to UrlViewModelFactory: create passes each URL straight to the API and
 * returns its NavigationCommand unchanged.
 */
package app.sbp.navigation

import app.payment2.UrlViewModelFactory
import app.sbp.api.SbpNavigationApi
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class SbpNavigator(private val sbpNavigationApi: SbpNavigationApi) : UrlViewModelFactory {
    override fun create(url: String): NavigationCommand {
        return sbpNavigationApi.createNavigationCommand(url)
    }
}
