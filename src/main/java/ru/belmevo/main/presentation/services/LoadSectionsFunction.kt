/*
 * Wraps the view model's sections use case as a no-argument function passing EmptyParams.
 */
package ru.belmevo.main.presentation.services

import usecase.EmptyParams
import services.ServicesViewModel

internal class LoadSectionsFunction(
    private val viewModel: ServicesViewModel
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.getServicesSectionsUseCase(EmptyParams)
    }
}
