/*
 * Holds a street's id and name, and data-class equality compares both fields.
 */
package app.profile.model

data class Street(val id: String, val name: String)
