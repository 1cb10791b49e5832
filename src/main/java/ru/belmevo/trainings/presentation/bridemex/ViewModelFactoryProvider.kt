/*
 * Supplies the same view model factory instance on every call.
 */
package ru.belmevo.trainings.presentation.bridemex

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val factory: ViewModelProvider.Factory
) : () -> ViewModelProvider.Factory {
    override fun invoke() = factory
}
