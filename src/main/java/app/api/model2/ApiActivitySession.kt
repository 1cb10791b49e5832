/*
 * Gson model for one activity session: its duration text and start time.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

class ApiActivitySession(
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("start")
    val start: LocalDateTime?
)
