/*
 * Refreshes product states only while the in-memory dashboard storage is enabled, then clears the
 * flag. After that, later calls do nothing until enabled is set again.
 */
package ru.belmevo.main.domain

import dashboardstorage.DashboardInMemoryStorage
import usecase.EmptyParams
import ru.belmevo.catalog.domain.RefreshProductsStatesUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class DashboardSingleUpdateUseCase constructor(
    private val dashboardInMemoryStorage: DashboardInMemoryStorage,
    private val refreshProductsStatesUseCase: RefreshProductsStatesUseCase
) : UseCaseUnary<EmptyParams, Unit>() {

    override suspend fun execute(request: EmptyParams) {
        if (dashboardInMemoryStorage.enabled) {
            refreshProductsStatesUseCase.execute(EmptyParams)
            // The flag is cleared only after the refresh returns, so if the refresh throws,
            // enabled stays true and the next call tries again.
            dashboardInMemoryStorage.enabled = false
        }
    }

}
