/*
 * Runs after sign-in. It refreshes product states and, only when isSignedIn() reports true,
 * fetches and caches subscription data. Any Exception from either step is logged and swallowed, so
 * the caller never sees it.
 */
package ru.belmevo.app.data.network

import app.auth.AppInfoProvider as AuthorizedManager
import logging.Logger
import ru.belmevo.catalog.domain.RefreshProductsStatesUseCase
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase
import profile.signup.SuspendUnitAction as FetchProfileExtraDataAfterSignIn
import app.media.metadata.InstanceHolder

class FetchProfileExtraDataAfterSignInImpl(
    private val refreshProductsStatesUseCase: RefreshProductsStatesUseCase,
    private val getAndCacheSubscriptionsDataUseCase: GetAndCacheSubscriptionsDataUseCase,
    private val authorizedManager: AuthorizedManager
) : FetchProfileExtraDataAfterSignIn {
    override suspend fun invoke() {
        try {
            refreshProductsStatesUseCase.execute(InstanceHolder)

            // This step is skipped when the refresh above throws, because control jumps straight
            // to the catch block.
            if (authorizedManager.isSignedIn()) getAndCacheSubscriptionsDataUseCase.execute(InstanceHolder)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
