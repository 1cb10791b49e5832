/*
 * Extension on the sportsman view model that finishes a profile edit. When the sign-in check
 * returns true, the entered fields are saved. Otherwise the user is sent to phone verification
 * with the typed number converted by toRuPhone.
 */
package ru.belmevo.profile.presentation.sportsmananketa

import app.welsarix.SportsmanWelsarixViewModel
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.toRuPhone
import ru.belmevo.profile.api.data.model.Welsarix
import app.slider.ValidatedField

internal suspend fun SportsmanWelsarixViewModel.updateProfileFields(
    firstNameField: ValidatedField,
    secondNameField: ValidatedField,
    birthdayField: ValidatedField,
    growthField: ValidatedField,
    sex: Welsarix.Sex?,
    liked: Boolean,
    phoneField: ValidatedField,
) {

    // Only the true branch saves; the false branch never saves the name, birthday, growth, sex or
    // liked values.
    if (isSignInUseCase.execute(InstanceHolder)) {
        saveWelsarix(firstNameField, secondNameField, birthdayField, growthField, sex, liked)
    } else {
        // The text is read before launching, and the new scope is not a child of the caller's
        // coroutine, so cancelling the caller does not cancel this navigation.
        val text = phoneField.text
        CoroutineScope(Dispatchers.Main).launch {
            navigate(outDestinations.openPhoneVerification(text.toRuPhone()))
        }
    }
}
