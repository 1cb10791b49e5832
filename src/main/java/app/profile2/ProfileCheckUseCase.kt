/*
 * Suspending contract that answers a true-or-false check for a given InstanceHolder.
 */
package app.profile2

import app.media.metadata.InstanceHolder

interface ProfileCheckUseCase {
    suspend fun execute(param: InstanceHolder): Boolean
}
