/*
 * Callback that receives each new ProductState to draw and a request to close.
 */
package ru.belmevo.catalog.presentation.productoperations

interface ProductOperationsListener {

    fun render(productState: ProductState)

    fun dismiss()
}
