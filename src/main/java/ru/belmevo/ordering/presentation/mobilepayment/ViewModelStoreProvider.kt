/*
 * Supplies the fragment's own ViewModelStore on demand, so view models obtained through it are
 * scoped to that fragment.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.ViewModelStore
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class ViewModelStoreProvider(
    private val fragment: BaseFragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
