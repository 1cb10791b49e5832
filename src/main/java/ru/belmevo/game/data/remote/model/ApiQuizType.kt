package ru.belmevo.game.data.remote.model

import serialization.SerializedName

/**
 * Wire values come from the annotations, so renaming a constant leaves them unchanged.
 */
enum class ApiQuizType {

    @SerializedName("QUIZ")
    QUIZ,

    @SerializedName("SURVEY")
    SURVEY,

}
