/*
 * Returns the fragment's view model store, read from the fragment each time it is called.
 */
package ru.belmevo.trainings.presentation.bridemex

import androidx.lifecycle.ViewModelStore

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class ViewModelStoreProvider(
    private val fragment: BaseFragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.viewModelStore
}
