/*
 * Pairs a phone number with a sportsman name as one immutable value.
 */
package app.profile.model

data class SportsmanInvitation(val phone: String, val sportsmanName: String)
