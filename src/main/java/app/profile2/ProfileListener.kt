/*
 * Suspending callback that receives an InstanceHolder and returns nothing.
 */
package app.profile2

import app.media.metadata.InstanceHolder

interface ProfileListener {
    suspend fun execute(param: InstanceHolder)
}
