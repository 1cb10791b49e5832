package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val factory: ViewModelProvider.Factory,
) : () -> ViewModelProvider.Factory {

    /**
     * Every call returns the same factory instance.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return factory
    }
}
