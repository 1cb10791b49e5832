/*
 * A factory function that builds a new DashboardContentPagingSource on each call, using the
 * dashboard repository and the local geo use case held by GetDashboardContentSectionsUseCase.
 */
package ru.belmevo.main.domain

import ru.belmevo.main.presentation.dashboard.DashboardContentPagingSource

internal class GetDashboardContentSectionsExecuteLambda constructor(
    private val params: GetDashboardContentSectionsUseCase
) : () -> DashboardContentPagingSource {
    override fun invoke(): DashboardContentPagingSource =
        DashboardContentPagingSource(params.dashboardRepository, params.getLocalGeoUseCase)

}
