/*
 * Each invocation builds a fresh ServicesSectionsPagingSource around the services repository of
 * the GetServicesSectionsUseCase it was given.
 */
package ru.belmevo.main.domain

import ru.belmevo.main.presentation.services.ServicesSectionsPagingSource

internal class GetServicesSectionsExecuteLambda constructor(
    private val params: GetServicesSectionsUseCase
) : () -> ServicesSectionsPagingSource {
    override fun invoke(): ServicesSectionsPagingSource =
        ServicesSectionsPagingSource(params.servicesRepository)

}
