/*
 * Names three kinds of tracker document, each serialized by Gson as its own constant name.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

enum class TrackerDocumentUrl {
    @SerializedName("ACTIVITY_AGREEMENT")
    ACTIVITY_AGREEMENT,
    @SerializedName("HOW_TO_GET_BONUSES")
    HOW_TO_GET_BONUSES,
    @SerializedName("CHALLENGE_INFO")
    CHALLENGE_INFO
}
