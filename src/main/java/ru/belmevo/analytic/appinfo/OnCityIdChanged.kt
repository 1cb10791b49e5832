/*
 * Copies a changed city id into appInfo; a null or non-String value throws.
 */
package ru.belmevo.analytic.appinfo

internal fun AnalyticsAppInfoHelperImpl.onCityIdChanged(newValue: Any?) {
    val cityId =
        newValue as String
    appInfo.cityId = cityId
}
