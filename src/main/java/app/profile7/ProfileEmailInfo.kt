/*
 * Pairs a stored email with a confirmation flag that may be null.
 */
package app.profile7

data class ProfileEmailInfo(
    val isEmailConfirm: Boolean?,
    val storedEmail: String
)
