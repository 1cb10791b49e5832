/*
 * Pairs a training's ID with its parcelable favorite status.
 */
package ru.belmevo.trainings.presentation.bridemex

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingState(
    val trainingId: String,
    val favoriteState: FavoriteState
) : Parcelable
