/*
 * Plain holder of a profile's id, optional name and enabled flag.
 */
package transaction.ui

class ProfileInfo(
    val profileId: String,
    val name: String?,
    val enabled: Boolean
)
