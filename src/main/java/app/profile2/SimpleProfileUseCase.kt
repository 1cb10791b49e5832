package app.profile2

import app.media.metadata.InstanceHolder
import result.ActionResult as n_2
import profile.ProfileData

interface SimpleProfileUseCase {
    /**
     * simpleProfile is nullable, so a Result may carry no profile.
     */
    data class Result(
        val simpleProfile: ProfileData?
    )

    fun observeProfile(holder: InstanceHolder): n_2
    suspend fun execute(holder: InstanceHolder): Result
}
