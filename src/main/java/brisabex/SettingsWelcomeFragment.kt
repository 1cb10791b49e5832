/*
 * Declares a bare class with no supertype, members or constructor arguments.
 */
package brisabex

class SettingsWelcomeFragment
