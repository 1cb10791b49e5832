package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A quiz as the backend gives it: its questions, and its result once the user has answered it. */
@Parcelize
data class QuizData(
    val quiz: Quiz?,
    val result: QuizResult?
) : Parcelable
