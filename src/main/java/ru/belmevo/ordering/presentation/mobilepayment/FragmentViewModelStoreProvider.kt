/*
 * This private function object returns the given fragment's ViewModelStore on each call, so the
 * store is read when it is needed.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.ViewModelStore
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

private class FragmentViewModelStoreProvider(
    private val fragment: BaseFragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.viewModelStore
}
