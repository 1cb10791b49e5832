/*
 * Gson request body holding the device id and user time, plus a fixed source.
 */
package sync.payload

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

class GoogleFitRequest(
    @field:SerializedName("deviceId")
    private val deviceId: String,

    @field:SerializedName("userDateTime")
    private val userDateTime: OffsetDateTime
) {
    /**
     * Set at construction, so every serialized request carries this source value.
     */
    @field:SerializedName("source")
    private val source: String = "GOOGLE_FIT"
}
