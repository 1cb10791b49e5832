package ru.belmevo.app.data.network

import auth.AuthorizedManager
import logging.Logger
import ru.belmevo.catalog.domain.RefreshProductsStatesUseCase
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase
import signin.FetchProfileExtraDataAfterSignIn
import app.media.metadata.InstanceHolder

class FetchProfileExtraDataAfterSignInImpl(
    private val refreshProductsStatesUseCase: RefreshProductsStatesUseCase,
    private val getAndCacheSubscriptionsDataUseCase: GetAndCacheSubscriptionsDataUseCase,
    private val authorizedManager: AuthorizedManager
) : FetchProfileExtraDataAfterSignIn {
    override suspend fun execute() {
        try {
            refreshProductsStatesUseCase.runParams(InstanceHolder)

            // Products states refresh for any session, but subscriptions are fetched only for an
            // authorized user.
            if (authorizedManager.isAuthorized()) getAndCacheSubscriptionsDataUseCase.runParams(InstanceHolder)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so this step never fails sign-in. A failure in
            // the first call also skips subscriptions.
            Logger.error(e)
        }
    }
}
