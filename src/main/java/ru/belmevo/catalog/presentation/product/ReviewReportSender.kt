package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.domain.SendReviewReportUseCase

internal class ReviewReportSender(
    private val viewModel: ProductViewModel
) : Function2<String, String, Unit> {
    public override operator fun invoke(
        reviewId: String,
        reason: String
    ) {
        // Both strings go into the params in call order. Results arrive through reviewReportEvents.
        val loadDataResult = viewModel.useCases.sendReviewReportUseCase.executeFlow(SendReviewReportUseCase.Params(reviewId, reason), null)
        viewModel.launchLoadData(viewModel.reviewReportEvents, loadDataResult)
    }
}
