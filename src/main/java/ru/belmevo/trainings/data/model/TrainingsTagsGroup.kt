/*
 * Parcelable group of tags with a kind, optional names and images, and a multiple flag; its tag
 * list may be null, not only empty.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingsTagsGroup(
    val id: String?,
    val type: TrainingsTagsGroupType,
    val name: String?,
    val extendedName: String?,
    val maleImage: String?,
    val femaleImage: String?,
    val isMultiple: Boolean,
    val tags: List<TrainingsTag>?
) : Parcelable
