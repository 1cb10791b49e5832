package ru.belmevo.analytic.appinfo

internal fun AnalyticsAppInfoHelperImpl.fetchGoogleAdsId() {
    // On exception guid stays unchanged; null becomes an empty string.
    try {
        appInfo.guid = b9.a_2.a(context)
            .a
            .orEmpty()
    } catch (e: Exception) {
        m11.a_2.a.c(e)
    }
}
