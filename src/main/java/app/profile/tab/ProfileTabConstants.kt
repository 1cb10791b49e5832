/*
 * Holds an empty class with no members or companion object.
 */
package app.profile.tab

class ProfileTabConstants
