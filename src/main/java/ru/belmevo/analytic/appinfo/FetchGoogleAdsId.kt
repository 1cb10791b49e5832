/*
 * Fills guid with the Google advertising id, or an empty string when it is null; any failure is
 * only logged and leaves guid unchanged.
 */
package ru.belmevo.analytic.appinfo

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import timber.log.Timber

internal fun AnalyticsAppInfoHelperImpl.fetchGoogleAdsId() {
    try {
        appInfo.guid = AdvertisingIdClient.getAdvertisingIdInfo(context)
            .id
            .orEmpty()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
