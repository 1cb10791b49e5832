/*
 * Returns the fragment's viewModelStore each time it is invoked.
 */
package ru.belmevo.catalog.presentation.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
