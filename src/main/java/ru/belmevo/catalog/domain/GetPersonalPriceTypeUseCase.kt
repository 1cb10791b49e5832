/*
 * Resolves which price type to show. It returns ORIGINAL when the remote config has the
 * personal-price tag off. Otherwise it returns the result of PersonalPriceTypeLambda, run on the
 * IO dispatcher.
 */
package ru.belmevo.catalog.domain

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import norvabex.NorvabexTagsHelper
import ru.belmevo.catalog.domain.models.PersonalPriceType
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

class GetPersonalPriceTypeUseCase(
    internal val norvabexTagsHelper: NorvabexTagsHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val catalogRemoteConfigManager: CatalogRemoteConfigManager
) : UseCaseUnary<EmptyParams, PersonalPriceType>() {

    override suspend fun execute(params: EmptyParams): PersonalPriceType {
        return if (!catalogRemoteConfigManager.getConfiguration().persPriceTagEnabled) {
            PersonalPriceType.ORIGINAL
        } else {
            // The lambda is built with this use case as its argument and invoked at once, so its
            // work runs off the caller's dispatcher.
            withContext(dispatcherProvider.io) {
                PersonalPriceTypeLambda(this@GetPersonalPriceTypeUseCase)()
            }
        }
    }
}
