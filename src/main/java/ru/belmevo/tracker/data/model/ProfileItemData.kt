/*
 * Parcelable pair of a measurement kind and its value, which may be null.
 */
package ru.belmevo.tracker.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileItemData(
    val value: Float?,
    val dataType: ProfileDataType
) : Parcelable
