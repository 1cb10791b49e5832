package app.welcome

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * The welcome questionnaire's argument: the sign-in flow it belongs to (from the sign-up's action
 * or the deep link's mode).
 */
data class WelcomeWelsarixFragmentArgs(
    val signInMode: SignInMode
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeWelsarixFragmentArgs {
            bundle.classLoader = WelcomeWelsarixFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("signInMode")) {
                throw IllegalArgumentException("Required argument \"signInMode\" is missing and does not have an android:defaultValue")
            }
            val signInMode = bundle.get("signInMode") as SignInMode?
                ?: throw IllegalArgumentException("Argument \"signInMode\" is marked as non-null but was passed a null value.")
            return WelcomeWelsarixFragmentArgs(signInMode)
        }
    }
}
