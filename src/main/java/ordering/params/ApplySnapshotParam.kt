/*
 * Gson-mapped parameter object carrying one required snapshot URL under "snapshotUrl".
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ApplySnapshotParam(
    @SerializedName("snapshotUrl")
    private val snapshotUrl: String
)
