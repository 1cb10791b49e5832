/*
 * Checks and repairs the stored user gate uid and club pro id while no user is signed in and the
 * flag store is not empty. It fetches check data with the stored session and token, writes a
 * flagged-incorrect uid into the profile and session, and saves a flagged-incorrect club pro id as
 * the token. The flag is reset only after every step succeeds. Failures are logged and swallowed
 * when ignoreError is set, and rethrown otherwise.
 */
package ru.belmevo.profile.domain

import app.auth.AppInfoProvider
import logging.Logger as Logger2
import app.profile.model.CheckAndUpdateClubProIdData
import app.profile2.ProfileClearUseCase
import app.profile5.ProfileAuthStore
import app.profile5.ProfileFlagStore
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class ForceUpdateUserGateUidAndClubProIdIfNeedUseCaseImpl(
    private val analyticRepository: ProfileAuthStore,
    private val internalProfileStartFlowRepository: ProfileFlagStore,
    private val getProfileUseCase: GetProfileUseCase,
    private val storeProfileUseCase: StoreProfileUseCase,
    private val authorizedManager: AppInfoProvider
) : UseCaseUnary<ProfileClearUseCase.Params, Unit>(), ProfileClearUseCase {

    override suspend fun execute(params: ProfileClearUseCase.Params) {
        // A signed-in user clears the flag without any network call, so the check never runs then.
        if (authorizedManager.isSignedIn()) {
            internalProfileStartFlowRepository.reset()
            return
        }

        // Only an explicit true stops here; any other result goes on to the fetch.
        if (internalProfileStartFlowRepository.isEmpty() == true) return

        try {
            val session = analyticRepository.getSession()
            // Falls back to the user id when no token is stored
            val token = analyticRepository.getToken()?.takeIf { it.isNotEmpty() }
                ?: authorizedManager.getUserId()

            val data = analyticRepository.fetchProfile(session, token)

            // Non-null only when the response has a uid and marks it incorrect, e.g. uid "x" with
            // isUserGateUidCorrect false gives "x".
            val correctData = data.userGateUid?.takeIf { !data.isUserGateUidCorrect }
            if (correctData != null) {
                // The profile is stored before the session, so if this throws, the session keeps
                // its old value.
                updateProfile(data)
                analyticRepository.saveSession(correctData)
            }

            if (!data.isClubProIdCorrect) {
                data.clubProId?.let {
                    analyticRepository.saveToken(it)
                }
            }
            // Reached only when nothing above throws, so a failure leaves the flag set for a later
            // call.
            internalProfileStartFlowRepository.reset()
        } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
            if (params.ignoreError) {
                Logger2.error(ex)
            } else {
                throw ex
            }
        }
    }

    suspend fun updateProfile(data: CheckAndUpdateClubProIdData) {
        val profile = getProfileUseCase.execute(EmptyParams)
        val profileToUpdate = profile.copy(userGateUid = data.userGateUid)
        storeProfileUseCase.execute(StoreProfileUseCase.Params(profileToUpdate))
    }
}
