/*
 * enabled is a constant true, so it never blocks trainings links.
 */
package app.trainings.deeplink

class TrainingsFeatureToggle(

) {
    val enabled: Boolean = true
}
