package ru.belmevo.bday.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Тип теста.
 *
 */
enum class ApiQuizType {
    /**
     * Тест.
     */
    @SerializedName("QUIZ")
    QUIZ,

    /**
     * Опрос.
     */
    @SerializedName("SURVEY")
    SURVEY,
}
