/*
 * Exposes a single way to obtain the ProductOperationsListener component.
 */
package ru.belmevo.catalog.presentation.productoperations

interface ProductOperationsDependencies {
    fun getComponent(): ProductOperationsListener
}
