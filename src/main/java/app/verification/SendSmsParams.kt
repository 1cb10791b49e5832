/*
 * Gson request body for the send call, holding the phone, the operation and the communication
 * channel, each written under the JSON name in its SerializedName.
 */
package app.verification

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName
import ru.belmevo.verification.data.model.VerificationMode
import ru.belmevo.verification.data.remote.model.ApiOperation

data class SendSmsParams(
    @SerializedName("phone") val phone: ApiPhone,
    @SerializedName("operation") val operation: ApiOperation,
    @SerializedName("communicationChannel") val communicationChannel: VerificationMode
)
