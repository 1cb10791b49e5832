/*
 * Returns the fragment's current view model store on every call, instead of holding a reference.
 */
package ru.belmevo.profile.presentation.profiletab.user

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
