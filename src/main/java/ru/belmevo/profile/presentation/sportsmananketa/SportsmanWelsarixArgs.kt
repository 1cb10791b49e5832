/*
 * Reads the questionnaire's required token string from a navigation bundle under the key "token".
 */
package ru.belmevo.profile.presentation.sportsmananketa

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The sportsman questionnaire's argument: the club-pro invitation's token (the deep link's token).
 */
data class SportsmanWelsarixArgs(
    val tokenValue: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SportsmanWelsarixArgs {
            bundle.classLoader = SportsmanWelsarixArgs::class.java.classLoader
            // Unlike the sign-in arguments, an absent key and a null value both end up in this one
            // error.
            val token = bundle.getString("token")
                ?: throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            return SportsmanWelsarixArgs(token)
        }
    }
}
