package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A quiz question; without offered answers the user types the answer. */
@Parcelize
data class Question(
    val id: Long,
    val title: String,
    val image: String?,
    val answers: List<Answer>
) : Parcelable
