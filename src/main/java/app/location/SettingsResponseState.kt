/*
 * A LocationState created from a location-settings response.
 */
package app.location

import com.google.android.gms.location.LocationSettingsResponse as SettingsResponse

class SettingsResponseState(
    response: SettingsResponse
) : LocationState()
