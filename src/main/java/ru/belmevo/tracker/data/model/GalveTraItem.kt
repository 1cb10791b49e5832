/*
 * Parcelable record for one date that holds a title, a description, an image string, steps and
 * targetSteps, an Int summa and a nullable DayByDayGroup.
 */
package ru.belmevo.tracker.data.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalveTraItem(
    val date: LocalDate,
    val summa: Int,
    val title: String,
    val description: String,
    val image: String,
    val dayByDayGroup: DayByDayGroup?,
    val steps: Int,
    val targetSteps: Int,
) : Parcelable {
}
