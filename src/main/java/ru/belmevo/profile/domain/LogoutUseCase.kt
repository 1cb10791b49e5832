package ru.belmevo.profile.domain

import app.analytics6.ViewActionBatch as AnalyticTracker
import analytics.events4.LogoutEvent
import analyticsevents.CompareStatusEvent
import analyticsevents.UserLogoutEvent
import analyticsevents.WishListStatusEvent
import app.media.metadata.InstanceHolder
import app.profile5.ProfileRemoteRepository as SPUserRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import profile.signup.SuspendUnitAction as FetchProfileExtraDataAfterSignInUseCase
import app.coroutines.UnitTask as LocalLogoutUseCase

internal class LogoutUseCase(
    private val analyticTracker: AnalyticTracker,
    private val authRepository: SPUserRepository,
    private val storeAuthDataUseCase: StoreAuthDataUseCase,
    private val globalLocalLogoutUseCase: LocalLogoutUseCase,
    private val fetchProfileExtraDataAfterSignIn: FetchProfileExtraDataAfterSignInUseCase
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        // Read before the local logout runs and written back after it, so this auth data outlives
        // the logout step.
        val authData = authRepository.loadWelsarix()
        globalLocalLogoutUseCase.run()
        storeAuthDataUseCase.execute(StoreAuthDataUseCase.Params(authData))

        fetchProfileExtraDataAfterSignIn()
        // Dispatched only after every step above succeeds. The wishlist and compare statuses are
        // reported as empty.
        analyticTracker.dispatch(
                LogoutEvent,
                UserLogoutEvent,
                WishListStatusEvent(emptyList()),
                CompareStatusEvent(emptyList())
        )
    }
}
