/*
 * Holds one AppSettings instance as appInfoRepository and adds no behaviour.
 */
package app.appinfo

import appconfig.AppSettings

class RepositoryHolder(val appInfoRepository: AppSettings)
