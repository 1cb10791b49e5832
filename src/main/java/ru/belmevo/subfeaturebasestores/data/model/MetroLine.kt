package ru.belmevo.subfeaturebasestores.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Набор параметров линии метро.
 *
 * @property id Идентификатор линии метро.
 * @property name Название линии метро.
 * @property color Цвет линии метро.
 */
@Parcelize
data class MetroLine(
    val id: String,
    val name: String,
    val color: Int?
) : Parcelable
