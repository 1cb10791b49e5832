package ordering.params

import api.model2.Receiver
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a single receiver, which must be non-null to construct this class.
 */
internal data class SetCartOrderReceiverParam(
    @b_2("receiver")
    val receiver: Receiver
)
