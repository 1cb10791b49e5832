/*
 * Parcelable reward pairing a float value with an image string.
 */
package ru.belmevo.game.presentation.rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reward(
    val value: Float,
    val image: String,
) : Parcelable
