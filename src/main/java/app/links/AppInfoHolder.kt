/*
 * Bundles an analytics info provider with an app info repository, which it exposes under its
 * AppSettings type.
 */
package app.links

import app.analytics.AnalyticsInfoProvider
import appconfig.AppSettings
import ru.belmevo.commoncore.data.repository.AppInfoRepositoryImpl

class AppInfoHolder(
    val analyticsAppInfoHelper: AnalyticsInfoProvider,
    appInfoRepository: AppInfoRepositoryImpl
) {
    val appInfoRepository: AppSettings = appInfoRepository
}
