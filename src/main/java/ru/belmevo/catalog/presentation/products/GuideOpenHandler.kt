/*
 * Opens a guide by building the guide destination from the given identifier and handing it to the
 * view model.
 */
package ru.belmevo.catalog.presentation.products

internal class GuideOpenHandler(
    private val model: ProductsViewModel,
) : Function1<String, Unit> {

    override fun invoke(guideIdentification: String) {
        model.navigate(model.inDestinations.openGuide(guideIdentification))
    }
}
