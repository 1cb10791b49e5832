package ru.belmevo.bday.data.model

/** A quiz counts right answers; a survey only collects them. */
enum class QuizType {
    SURVEY,
    QUIZ
}
