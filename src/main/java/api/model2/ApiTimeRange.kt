/*
 * Mutable begin and end times, both starting as null, mapped to JSON keys.
 */
package api.model2

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName

class ApiTimeRange {
    @SerializedName("begin")
    var begin: LocalDateTime? = null

    @SerializedName("end")
    var end: LocalDateTime? = null
}
