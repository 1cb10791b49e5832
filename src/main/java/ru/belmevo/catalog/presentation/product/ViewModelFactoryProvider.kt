/*
 * Returns the base fragment's viewModelFactory each time it is invoked.
 */
package ru.belmevo.catalog.presentation.product

import androidx.lifecycle.ViewModelProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class ViewModelFactoryProvider(
    private val fragment: BaseFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
