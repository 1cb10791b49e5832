package app.location

import settings.SettingsResponse

/**
 * A LocationState tied to a settings check response.
 */
class SettingsResponseState(
    response: SettingsResponse
) : LocationState()
