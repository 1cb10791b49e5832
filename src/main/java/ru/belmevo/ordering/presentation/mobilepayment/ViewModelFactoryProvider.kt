/*
 * This private function object returns, on every call, the same ViewModelProvider.Factory it was
 * constructed with.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(
    private val viewModelFactory: ViewModelProvider.Factory
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = viewModelFactory
}
