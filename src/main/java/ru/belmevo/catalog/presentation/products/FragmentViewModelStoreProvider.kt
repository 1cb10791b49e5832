/*
 * Supplies the fragment's ViewModelStore, reading it at each call instead of holding it from
 * construction.
 */
package ru.belmevo.catalog.presentation.products

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Провайдер [ViewModelStore] фрагмента */
internal class FragmentViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.viewModelStore
}
