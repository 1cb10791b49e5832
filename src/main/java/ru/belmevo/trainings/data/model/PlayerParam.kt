/*
 * Parcelable holder of a string value, its index and a selection flag.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerParam(
    val value: String,
    val index: Int,
    val isSelected: Boolean,
) : Parcelable
