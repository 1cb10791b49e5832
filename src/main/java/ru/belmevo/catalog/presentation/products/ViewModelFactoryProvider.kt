/*
 * Supplies the base fragment's view model factory, typed as Any, reading it at each call.
 */
package ru.belmevo.catalog.presentation.products

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

/** Поставщик фабрики ViewModel */
internal class ViewModelFactoryProvider(private val fragment: BaseFragment) : Function0<Any> {

    override fun invoke(): Any = fragment.viewModelFactory
}
