package ru.belmevo.bday.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Тип теста.
 *
 */
enum class ApiQuizType {
    /**
     * Тест.
     */
    @b_2("QUIZ")
    QUIZ,

    /**
     * Опрос.
     */
    @b_2("SURVEY")
    SURVEY,
}
