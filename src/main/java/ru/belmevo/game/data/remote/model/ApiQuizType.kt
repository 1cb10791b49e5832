/*
 * Declares the quiz kinds that Gson reads from the JSON strings QUIZ and SURVEY.
 */
package ru.belmevo.game.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiQuizType {

    @SerializedName("QUIZ")
    QUIZ,

    @SerializedName("SURVEY")
    SURVEY,

}
