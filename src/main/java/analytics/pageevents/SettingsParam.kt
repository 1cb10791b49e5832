/*
 * Pairs a SettingsSaveParam with its value as text, serialized under "parameter" and "value"; two
 * instances are equal only when both match.
 */
package analytics.pageevents

import com.google.gson.annotations.SerializedName
import ru.belmevo.tracker.presentation.settings.SettingsSaveParam

class SettingsParam(
    @SerializedName("parameter")
    private val parameter: SettingsSaveParam,
    @SerializedName("value")
    private val value: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsParam) return false

        // Whether two parameters match is decided by SettingsSaveParam's own equals.
        if (parameter != other.parameter) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines parameter then value with the factor 31, covering the same fields that
        // equals checks.
        var result = parameter.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgSettings(" +
                "parameter=$parameter, " +
                "value=$value" +
                ")"
    }
}
