/*
 * Supplies a no-argument action for a caller to run.
 */
package app.trainings.listing

interface ActionProvider {
    fun getAction(): () -> Unit
}
