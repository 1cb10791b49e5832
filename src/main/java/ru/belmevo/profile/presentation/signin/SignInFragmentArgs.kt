/*
 * Reads the sign-in screen's required mode string from a navigation bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package ru.belmevo.profile.presentation.signin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The sign-in screen's argument: the SignInMode name that decides where the screen closes to.
 */
data class SignInFragmentArgs(
    val mode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            bundle.setClassLoader(SignInFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null are checked separately, so each case gets its
            // own message.
            if (!bundle.containsKey("mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            val mode = bundle.getString("mode")
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            return SignInFragmentArgs(mode)
        }
    }
}
