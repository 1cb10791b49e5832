/*
 * Answers the questions feature's sign-in request by forwarding to the profile API's auth graph in
 * the regular sign-in flow.
 */
package app.navigation.providers

import app.profile.SignInActions
import questions.QuestionsOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

//проброс функции из фасада
class SignInNavigationProvider(private val profileApi: SignInActions) : QuestionsOutDestinations {
    override fun getSignInScreen(): NavigationCommand = profileApi.getAuthGraph(SignInMode.REGULAR_FLOW)
}
