/*
 * Fixed switch for renlatra link handling; enabled is always true.
 */
package app.renlatra

class RenlatraFeatureToggle {
  val enabled: Boolean = true
}
