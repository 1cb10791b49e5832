/*
 * Declares a suspending check that answers true or false for an InstanceHolder.
 */
package app.subscriptions2

import app.media.metadata.InstanceHolder

interface SubscriptionChecker {

    suspend fun execute(instanceHolder: InstanceHolder): Boolean
}
