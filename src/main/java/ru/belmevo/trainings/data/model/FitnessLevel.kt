/*
 * Parcelable fitness level pairing an id with a name for Android bundles.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FitnessLevel(
    val id: String,
    val name: String,
) : Parcelable
