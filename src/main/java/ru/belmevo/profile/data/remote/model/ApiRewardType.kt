package ru.belmevo.profile.data.remote.model

import com.google.gson.annotations.SerializedName

/** Тип награды. */
enum class ApiRewardType {

    /** Текст. */
    @SerializedName("TEXT")
    TEXT,

    /** Ссылка. */
    @SerializedName("LINK")
    LINK
}
