package streams

import com.google.gson.annotations.SerializedName

/** The live button's banner ids, sent with the live stream. */
data class ApiLiveButton(
    @SerializedName("id") val id: String? = null,
    @SerializedName("slotId") val slotId: String? = null,
)
