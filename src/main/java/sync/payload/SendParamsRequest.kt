/*
 * Gson request body that sends a list of ActivitySummary params with the device id and user time.
 */
package sync.payload

import app.api.model2.ActivitySummary
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

class SendParamsRequest(
    @field:SerializedName("params")
    private val params: ArrayList<ActivitySummary>,

    @field:SerializedName("deviceId")
    private val deviceId: String,

    @field:SerializedName("userDateTime")
    private val userDateTime: OffsetDateTime
)
