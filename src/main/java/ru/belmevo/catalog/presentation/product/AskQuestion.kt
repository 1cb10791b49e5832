/*
 * Opens the ask-question screen for a product by deep link when the authorization status use case
 * returns true; otherwise it posts the QUESTION auto-destination event and does not navigate.
 */
package ru.belmevo.catalog.presentation.product

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkRequest
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import usecase.EmptyParams

internal fun ProductViewModel.proceedToQuestionAsk(productId: String) = viewModelScope.launch {
    if (useCases.getAuthorizationStatusUseCase.execute(EmptyParams)) {
        // The product id fills the string-resource template, so the parsed URI names the product
        // the question is about.
        val uri = Uri.parse(inDestinations.context.getString(R.string.deep_link_to_ask_question_template, productId))
        navigate(NavigationCommand.ToDeepLink(NavDeepLinkRequest(uri, null, null), null))
    } else {
        // Remembered so the question form opens once the check passes later
        autoDestinationEvents.postEvent(ProductViewModel.AutoDestination.QUESTION)
    }
}
