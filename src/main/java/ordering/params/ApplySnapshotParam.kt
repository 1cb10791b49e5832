package ordering.params

import pe.b_2

/**
 * The snapshot URL is held as a plain string, neither parsed nor validated.
 */
@Suppress("PropertyName")
data class ApplySnapshotParam(
    @b_2("snapshotUrl")
    private val snapshotUrl: String
)
