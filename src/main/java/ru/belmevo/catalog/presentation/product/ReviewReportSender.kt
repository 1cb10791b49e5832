package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.domain.SendReviewReportUseCase

internal class ReviewReportSender(
    private val viewModel: ProductViewModel
) : Function2<String, String, Unit> {
    public override operator fun invoke(
        p1: String,
        p2: String
    ) {
        // Both strings go into the params in call order. Results arrive through reviewReportEvents.
        val loadDataResult = viewModel.useCases.sendReviewReportUseCase.executeFlow(SendReviewReportUseCase.Params(p1, p2), null)
        viewModel.launchLoadData(viewModel.reviewReportEvents, loadDataResult)
    }
}
