/*
 * Parcelable pair of integer bounds; either bound may be null.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingsTagRange(
    val min: Int?,
    val max: Int?
) : Parcelable
