/*
 * Wraps one AppSettings instance, exposed as appInfoRepository, with no other behaviour.
 */
package app.appinfo

import appconfig.AppSettings

class ConfigRepositoryHolder(val appInfoRepository: AppSettings)
