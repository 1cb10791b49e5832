/*
 * Wraps a single Receiver, which Gson writes under the receiver key.
 */
package ordering.params

import api.model2.Receiver
import com.google.gson.annotations.SerializedName

internal data class SetCartOrderReceiverParam(
    @SerializedName("receiver")
    val receiver: Receiver
)
