/*
 * Holds a single support email address as a plain String.
 */
package app.trainings.ui

data class SupportInfo(
    val email: String,
)
