package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * The snapshot URL is held as a plain string, neither parsed nor validated.
 */
@Suppress("PropertyName")
data class ApplySnapshotParam(
    @b_2("snapshotUrl")
    private val snapshotUrl: String
)
