/*
 * Holds a contact's name, phone and type, and only name can be reassigned, which also changes
 * equals and hashCode.
 */
package app.profile.model

data class UserContact(var name: String, val phone: String, val type: String)
