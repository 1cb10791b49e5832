package ru.belmevo.catalog.presentation.product

import android.net.Uri
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import usecase.NoParams

private suspend fun ProductViewModel.proceedToQuestionAsk(productId: String) {
    // Signed-in users go straight to the form; others get QUESTION queued instead of navigating.
    if (useCases.isAuthorizedUseCase.execute(NoParams)) {
        // productId is put into the string template to build the deep link.
        val uri = Uri.parse(inDestinations.context.getString(R.string.deep_link_to_ask_question_template, productId))
        navigate(NavigationCommand.ToDeepLink(m1.k_2(uri, null, null), null))
    } else {
        // Remembered so the question form opens once the check passes later
        autoDestinationEvents.i(ProductViewModel.AutoDestination.QUESTION)
    }
}
