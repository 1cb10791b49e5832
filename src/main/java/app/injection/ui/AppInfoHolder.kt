/*
 * Holds an AppSettings instance, exposed as appInfoRepository, for other code to read.
 */
package app.injection.ui

import appconfig.AppSettings

class AppInfoHolder(
    val appInfoRepository: AppSettings
)
