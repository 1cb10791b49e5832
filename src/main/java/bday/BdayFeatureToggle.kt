/*
 * Reports the bday feature as on; the flag is a constant true.
 */
package bday

class BdayFeatureToggle {
    val enabled = true

}
