/*
 * Stores a sign-in result in three steps: the tokens through StoreTokensUseCase, then the profile
 * through StoreProfileUseCase, then the cached flag from the profile's referral availability.
 */
package ru.belmevo.profile.domain

import profiledata.AuthData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import storage.flags.CacheFlags

public class StoreAuthDataUseCase(
    private val storeProfileUseCase: StoreProfileUseCase,
    private val storeTokensUseCase: StoreTokensUseCase,
    private val afFirstLaunchHelper: CacheFlags
) : UseCaseUnary<StoreAuthDataUseCase.Params, Unit>() {

    public data class Params(
        val authData: AuthData
    )

    override suspend fun execute(params: Params) {
        params.authData.let { data ->
            storeTokensUseCase.execute(StoreTokensUseCase.Params(data.token))
            storeProfileUseCase.execute(
                StoreProfileUseCase.Params(
                    profile = data.profile
                )
            )
            // The flag is overwritten on every call with referralProgramAvailable, so a false
            // value clears a flag that an earlier profile had set.
            afFirstLaunchHelper.flag = data.profile.referralProgramAvailable
        }
    }
}
