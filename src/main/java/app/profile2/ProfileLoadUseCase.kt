/*
 * Gives ProfileData once through the suspending execute, or as a Flow of Result2 through observe;
 * fromApi defaults to false.
 */
package app.profile2

import kotlinx.coroutines.flow.Flow
import app.result.Result2
import profile.ProfileData

interface ProfileLoadUseCase {
    data class Params(
        val fromApi: Boolean = false,
    )

    suspend fun execute(params: Params): ProfileData
    fun observe(params: Params): Flow<Result2<ProfileData>>

}
