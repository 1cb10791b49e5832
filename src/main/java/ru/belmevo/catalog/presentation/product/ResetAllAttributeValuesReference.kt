/*
 * Exposes the view model's reset-all-attribute-values handler as a no-argument function.
 */
package ru.belmevo.catalog.presentation.product

internal class ResetAllAttributeValuesReference(private val model: ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorViewModel) :
    Function0<Unit> {

    override fun invoke() {
        model.onResetAllAttributeValuesClick()
    }
}
