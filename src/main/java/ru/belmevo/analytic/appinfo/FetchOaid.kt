package ru.belmevo.analytic.appinfo

internal fun AnalyticsAppInfoHelperImpl.fetchOaid() {
    // On exception oaid stays unchanged; null becomes an empty string.
    try {
        appInfo.oaid = b9.a_2.a(context)
            .a
            .orEmpty()
    } catch (e: Exception) {
        m11.a_2.a.c(e)
    }
}
