package sync.payload

import app.api.model2.ActivitySummary
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName as b_2

/**
 * params must be a concrete ArrayList; other List types need converting first.
 */
class SendParamsRequest(
    @field:b_2("params")
    private val params: ArrayList<ActivitySummary>,

    @field:b_2("deviceId")
    private val deviceId: String,

    @field:b_2("userDateTime")
    private val userDateTime: OffsetDateTime
)
