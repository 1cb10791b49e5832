/*
 * Holds notification text, an optional image and an optional challenge id; @Parcelize generates
 * its Parcelable code.
 */
package ru.belmevo.tracker.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackerNotification(
    val title: String,
    val message: String,
    val image: String?,
    val challengeId: Long?,
) : Parcelable
