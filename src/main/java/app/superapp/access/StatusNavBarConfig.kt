/*
 * Holds optional status and navigation bar colors together with a style string.
 */
package app.superapp.access

data class StatusNavBarConfig(
	val statusColor: Int?,
	val style: String,
	val navColor: Int?,
)
