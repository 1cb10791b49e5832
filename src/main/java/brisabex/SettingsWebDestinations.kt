/*
 * Declares an empty class; it has no properties, methods or constructor parameters.
 */
package brisabex

class SettingsWebDestinations
