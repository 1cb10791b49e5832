/*
 * Opens the bonuses info screen for the document id passed with the click.
 */
package ru.belmevo.ordering.presentation.cart

class BonusesInfoClickAction(private val viewModel: CartViewModel) : (String) -> Unit {
    override operator fun invoke(bonusInfoDocumentId: String) {
        viewModel.navigate(viewModel.outDestinations.bonusesInfo(bonusInfoDocumentId))
    }
}
