/*
 * Validates a three-field invite form and, when every field passes, sends one sportsman invitation
 * built from a digits-only phone and a joined name. The load result is exposed through LiveData.
 * Navigation to the sportsman list goes through the injected destinations.
 */
package app.profile.invite2

import androidx.lifecycle.MutableLiveData
import app.profile.model.SportsmanInvitation
import app.result.Result2
import app.util2.toRuPhone
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.profile.domain.InviteSportsmanUseCase

class AddSportsmanViewModel(
    private val inviteSportsmanUseCase: InviteSportsmanUseCase,
    private val inDestinations: InviteSportsmanDestinations,
) : BaseViewModel() {

    private val resultMLD = MutableLiveData<Result2<Unit>>()
    val result: MutableLiveData<Result2<Unit>> = resultMLD
    /**
     * Same LiveData as result, so observers of either see identical updates.
     */
    val inviteRequestLiveData: MutableLiveData<Result2<Unit>> = resultMLD

    /**
     * Every field is checked (all the wrong ones show their errors); a valid form invites the
     * sportsman by his full phone under his first and last name.
     */
    fun invite(
        firstNameTextField: ValidationTextInputLayout,
        lastNameTextField: ValidationTextInputLayout,
        phoneTextField: ValidationTextInputLayout
    ) {
        // map runs before all, so handleResult is called on every field and each invalid one shows
        // its error; all on its own would stop at the first failure.
        val isValid = listOf(firstNameTextField, lastNameTextField, phoneTextField)
            .map { it.handleResult() }
            .all { it }
        if (!isValid) return
        val phone = phoneTextField.text.filter(Char::isDigit).toRuPhone()
        // Empty parts are dropped, so a first name "Ivan" with an empty last name gives "Ivan"
        // with no trailing space.
        val name = listOf(firstNameTextField.text, lastNameTextField.text).filter { it.isNotEmpty() }.joinToString(" ")
        resultMLD.launchLoadData(
            inviteSportsmanUseCase.executeFlow(
                InviteSportsmanUseCase.Params(listOf(SportsmanInvitation("${phone.countryCode}${phone.nationalNumber}", name))),
                null
            )
        )
    }

    fun navigateToSportsmanList() {
        navigate(inDestinations.toSportsmanList())
    }
}
