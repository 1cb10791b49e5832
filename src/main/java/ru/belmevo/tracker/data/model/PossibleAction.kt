/*
 * TRY, TRY_AGAIN and FINISH, each mapped by Gson from the identical uppercase string.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

enum class PossibleAction {
    @SerializedName("TRY") TRY,
    @SerializedName("TRY_AGAIN") TRY_AGAIN,
    @SerializedName("FINISH") FINISH
}
