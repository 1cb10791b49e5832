/*
 * Records that the sign-in screen was shown by calling markSignInShown on the flag store, then
 * returns InstanceHolder instead of that call's result.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile5.ProfileFlagStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SignInScreenShownUseCase(
    private val internalProfileStartFlowRepository: ProfileFlagStore
) : UseCaseUnary<InstanceHolder, InstanceHolder>() {

    override suspend fun execute(params: InstanceHolder) =
        with(internalProfileStartFlowRepository) { markSignInShown() }.let { InstanceHolder }
}
