/*
 * Declares a class with no members and no supertype beyond Any.
 */
package brisabex

class SettingsWebViewModel
