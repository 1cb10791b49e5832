/*
 * Passes the given string straight to the view model's proceedToQuestionAsk.
 */
package ru.belmevo.catalog.presentation.product

internal class QuestionAskHandler(
    private val viewModel: ProductViewModel
) : Function1<String, Unit> {
    public override operator fun invoke(p1: String) {
        viewModel.proceedToQuestionAsk(p1)
    }
}
