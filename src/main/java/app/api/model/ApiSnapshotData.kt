package app.api.model

import com.google.gson.annotations.SerializedName

/** A shared cart snapshot: the link that opens it. */
data class ApiSnapshotData(
    @SerializedName("snapshotUrl") val snapshotUrl: String?
)
