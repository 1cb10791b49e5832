/*
 * Supplies a base fragment's viewModelFactory, read each time this is invoked rather than captured
 * once. The result may be null.
 */
package ru.belmevo.profile.presentation.profiletab.user

import androidx.lifecycle.ViewModelProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class FragmentViewModelFactoryLambda(private val fragment: BaseFragment) : () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory? {
        return fragment.viewModelFactory
    }
}
