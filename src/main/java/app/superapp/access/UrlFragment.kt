/*
 * Holds a single fragment string, which may be null.
 */
package app.superapp.access

data class UrlFragment(
	val value: String?,
)
