/*
 * Contract for observing a cart, turning an InstanceHolder into an ActionResult.
 */
package app.payment

import result.ActionResult
import app.media.metadata.InstanceHolder

interface CartObserver {
    fun observeCart(instanceHolder: InstanceHolder): ActionResult
}
