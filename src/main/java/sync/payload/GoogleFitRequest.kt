package sync.payload

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName as b_2

class GoogleFitRequest(
    @field:b_2("deviceId")
    private val deviceId: String,

    @field:b_2("userDateTime")
    private val userDateTime: OffsetDateTime
) {
    /**
     * source is fixed and not a constructor argument, so every instance sends GOOGLE_FIT.
     */
    @field:b_2("source")
    private val source: String = "GOOGLE_FIT"
}
