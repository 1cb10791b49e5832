/*
 * Returns the fragment's viewModelStore, reading it at each call rather than capturing it at
 * construction.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.ViewModelStore
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class SbpViewModelStoreProvider(
    private val fragment: BaseFragment,
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.viewModelStore
}
