/*
 * Offers a holder's profile either as an ActionResult from non-suspending observeProfile or
 * through the suspending execute, whose Result may hold null ProfileData.
 */
package app.profile2

import app.media.metadata.InstanceHolder
import result.ActionResult
import profile.ProfileData

interface SimpleProfileUseCase {
    data class Result(
        val simpleProfile: ProfileData?
    )

    fun observeProfile(holder: InstanceHolder): ActionResult
    suspend fun execute(holder: InstanceHolder): Result
}
