package ru.belmevo.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One offered answer to a quiz question: its text and, for picture answers, its image. */
@Parcelize
data class Answer(
    val id: Long,
    val text: String?,
    val imageUrl: String?
) : Parcelable
