package ru.belmevo.trainings.presentation.bridemex

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @property inProgress - если true, то текущий статус добавления / удаления находится в процессе выполнения
 */
@Parcelize
data class FavoriteState(
    val inProgress: Boolean,
    val isFavorite: Boolean
) : Parcelable
