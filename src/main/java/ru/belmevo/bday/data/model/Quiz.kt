package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A task's quiz (or survey) with its questions in order. */
@Parcelize
data class Quiz(
    val id: String,
    val title: String?,
    val questions: List<Question>?,
    val quizType: QuizType
) : Parcelable
