package ru.belmevo.profile.presentation.signin

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import ru.belmevo.profile.data.remote.params.SocialNetworkType

/**
 * Facebook login's answer to the sign-in screen: a token goes on to the social network check, a
 * failure is shown, a cancel does nothing.
 */
class FbAuthCallback(private val fragment: SignInFragment) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        fragment.viewModel.onSocialNetworkTokenReceived(
            accessToken = result.accessToken.token,
            socialNetworkType = SocialNetworkType.FACEBOOK
        )
    }

    override fun onCancel() = Unit

    override fun onError(error: FacebookException) {
        fragment.infoSnackbar(message = error.message.orEmpty())
    }
}
