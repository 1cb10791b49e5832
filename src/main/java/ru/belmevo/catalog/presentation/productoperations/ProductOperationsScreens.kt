package ru.belmevo.catalog.presentation.productoperations

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Each method returns the navigation command that opens the matching selector screen.
 */
interface ProductOperationsScreens {
    fun zenbeTecScreen(): NavigationCommand
    fun multiSelectorScreen(): NavigationCommand
}
