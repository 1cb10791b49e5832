package threadpool

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpParams

/**
 * The social-network sign-up screen's argument: what the sign-in screen learnt of the account (name, phone, the
 * network's token and type, the sign-in mode), under "params".
 */
data class SocialNetworkSignUpArgs(val params: SocialNetworkSignUpParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialNetworkSignUpArgs {
            bundle.classLoader = SocialNetworkSignUpArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val params = bundle.getParcelable<SocialNetworkSignUpParams>("params")
                ?: throw IllegalArgumentException("Required argument \"params\" is missing")
            return SocialNetworkSignUpArgs(params)
        }
    }
}
