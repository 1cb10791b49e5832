/*
 * Supplies a string on demand by returning the user id fetched from the remote profile repository.
 */
package profile.signup

import app.coroutines.StringLoader
import app.profile5.ProfileRemoteRepository

class AuthAccessTokenProvider(private val authRepository: ProfileRemoteRepository) :
    StringLoader {

    override suspend fun load(): String = authRepository.getUserId()
}
