/*
 * Fills oaid with the Huawei advertising id, or an empty string when it is null; any failure is
 * only logged and leaves oaid unchanged.
 */
package ru.belmevo.analytic.appinfo

import com.huawei.hms.ads.identifier.AdvertisingIdClient as HmsAdvertisingIdClient
import timber.log.Timber

internal fun AnalyticsAppInfoHelperImpl.fetchOaid() {
    try {
        appInfo.oaid = HmsAdvertisingIdClient.getAdvertisingIdInfo(context)
            .id
            .orEmpty()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
