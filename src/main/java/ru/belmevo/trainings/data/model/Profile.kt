/*
 * Parcelable profile where gender, birthday, height and weight may be null, plus tag groups and a
 * filled flag.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class Profile(
    val id: String,
    val gender: Gender?,
    val birthday: LocalDate?,
    val height: Int?,
    val weight: Int?,
    val trainingsTagsGroups: List<TrainingsTagsGroup>,
    val isDataFilled: Boolean,
) : Parcelable
