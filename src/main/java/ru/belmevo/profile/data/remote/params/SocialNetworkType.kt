/*
 * Three social network kinds, each serialized by Gson as a JSON string matching its constant name.
 */
package ru.belmevo.profile.data.remote.params

import com.google.gson.annotations.SerializedName

enum class SocialNetworkType {
    @SerializedName("VKONTAKTE")
    VKONTAKTE,

    @SerializedName("FACEBOOK")
    FACEBOOK,

    @SerializedName("ODNOKLASSNIKI")
    ODNOKLASSNIKI
}
