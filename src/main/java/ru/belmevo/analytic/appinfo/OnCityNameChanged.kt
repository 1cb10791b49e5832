/*
 * Saves a changed city name to preferences under city_name, then into appInfo; a null or
 * non-String value throws.
 */
package ru.belmevo.analytic.appinfo

import androidx.core.content.edit

internal fun AnalyticsAppInfoHelperImpl.onCityNameChanged(newValue: Any?) {
    val cityName =
        newValue as String
    analyticInfoStorage.prefs.edit { putString("city_name", cityName) }
    appInfo.cityName = cityName
}
