/*
 * Parcelable set of inputs for signing up through a social network; every field has a default, so
 * an empty instance has a blank token, VKONTAKTE and START_FLOW.
 */
package ru.belmevo.profile.presentation.socialnetworksignup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.profile.data.remote.params.SocialNetworkType

@Parcelize
data class SocialNetworkSignUpParams(
    val name: String? = null,
    val phone: Phone? = null,
    val networkToken: String = "",
    val networkType: SocialNetworkType = SocialNetworkType.VKONTAKTE,
    val signInMode: SignInMode = SignInMode.START_FLOW
) : Parcelable
