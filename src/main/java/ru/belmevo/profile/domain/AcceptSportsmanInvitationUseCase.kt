/*
 * Completes a sportsman invitation by running SMS sign-in or SMS sign-up, chosen by the result
 * checkPhoneExistsUseCase returns for the verification token; the token is passed to whichever
 * branch runs.
 */
package ru.belmevo.profile.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.Phone

class AcceptSportsmanInvitationUseCase(
    private val checkPhoneExistsUseCase: AuthTokenUseCase,
    private val signUpBySmsUseCase: SignUpBySmsUseCase,
    private val signInBySmsUseCase: SignInBySmsUseCase,
) : UseCaseUnary<AcceptSportsmanInvitationUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Comparing with true sends both a false and a null result to the sign-up branch.
        if (checkPhoneExistsUseCase.execute(AuthTokenUseCase.Params(params.verificationToken)) == true) {
            signInBySmsUseCase.execute(SignInBySmsUseCase.SmsSignInParams(token = params.verificationToken))
        } else {
            signUpBySmsUseCase.execute(
                SignUpBySmsUseCase.Params(
                    token = params.verificationToken,
                    name = params.name,
                    agreeToSubscription = params.agreeToSubscription,
                    phone = params.phone,
                    invitationCode = params.invitationCode,
                )
            )
        }
    }

    /**
     * name, phone, invitationCode and agreeToSubscription are read only on the sign-up path;
     * sign-in ignores them.
     */
    data class Params(
        val verificationToken: String,
        val name: String,
        val phone: Phone,
        val invitationCode: String,
        val agreeToSubscription: Boolean,
    )
}
