/*
 * Serves city data for analytics. The id comes from AppInfoProvider, with an empty string for
 * null. The name and id flows map each router emission, with a null router giving empty strings.
 * clearCity does nothing.
 */
package app.repository

import app.analytic.AnalyticInfoSource
import app.auth.AppInfoProvider
import app.city.RouterProvider
import kotlinx.coroutines.flow.map

class AnalyticInfoRepositoryImpl(
    private val authorizedManager: AppInfoProvider,
    private val cityStorage: RouterProvider
) : AnalyticInfoSource {

    override fun getCityId(): String {
        return authorizedManager.getCityId() ?: ""
    }

    override fun getCityNameFlow() = cityStorage.getRouter().map { it?.name.orEmpty() }

    override fun getCityIdFlow() = cityStorage.getRouter().map { it?.id.orEmpty() }

    override fun clearCity() {}
}
