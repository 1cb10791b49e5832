package app.profile5

/**
 * Declares no members; implementing it only adds this type to a class.
 */
interface ProfileMarker
