/*
 * Returns the ViewModelProvider.Factory given at construction, unchanged, on every call.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.ViewModelProvider

internal class SbpViewModelFactoryProvider(
    private val factory: ViewModelProvider.Factory,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = factory
}
