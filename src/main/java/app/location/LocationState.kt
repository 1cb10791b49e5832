/*
 * Empty common base for location states such as SettingsResponseState.
 */
package app.location

abstract class LocationState
