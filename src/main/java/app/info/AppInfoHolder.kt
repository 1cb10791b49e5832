/*
 * Wraps an AppSettings instance and exposes it through the public appInfoRepository property.
 */
package app.info

import appconfig.AppSettings

class AppInfoHolder(val appInfoRepository: AppSettings)
