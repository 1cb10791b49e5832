/*
 * Immutable tag record holding identity, display text, optional colours, images and range, plus
 * availability and user-selection flags; Parcelize generates Parcel code for passing it between
 * Android components.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingsTag(
    val id: String,
    val name: String,
    val description: String?,
    val textColor: Int?,
    val range: TrainingsTagRange?,
    val isAvailable: Boolean,
    val isSelectedByUser: Boolean,
    val maleImage: String?,
    val femaleImage: String?,
    val backgroundColor: Int?,
    val backgroundImage: String?
) : Parcelable
