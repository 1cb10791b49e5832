/*
 * Returns the fragment's viewModelStore on each call, so view models obtained through it live in
 * that fragment's scope.
 */
package ru.belmevo.ordering.presentation.cart.operations

import androidx.lifecycle.ViewModelStore
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class FragmentViewModelStoreProvider(
    private val fragment: BaseFragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
