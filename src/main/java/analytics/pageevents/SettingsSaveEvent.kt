/*
 * Wraps one SettingsParam as an EventContext payload under the Gson key "settings"; equality and
 * hashing delegate to it, so they reflect both its parameter and value.
 */
package analytics.pageevents

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class SettingsSaveEvent(
    @SerializedName("settings")
    private val settings: SettingsParam
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsSaveEvent) return false

        if (settings != other.settings) return false

        return true
    }

    override fun hashCode(): Int {
        return settings.hashCode()
    }

    override fun toString(): String {
        return "PgSettingsSave(" +
                "settings=$settings" +
                ")"
    }
}
