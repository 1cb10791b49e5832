package app.bday.source

import java.io.Serializable

/**
 * Callers get only a Serializable and must cast it to use the settings.
 */
interface BDaySettingsSource {

    suspend fun getSettings(refreshNetwork: Boolean): Serializable
}
