/*
 * Parcelable trainer with a required id and names, while image and description may be null.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trainer(
    val id: String,
    val image: String?,
    val firstName: String,
    val lastName: String,
    val description: String?,
) : Parcelable
