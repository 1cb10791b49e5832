/*
 * Parcelable holder for two boolean flags, used as an optional part of GalveTraItem.
 */
package ru.belmevo.tracker.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DayByDayGroup(val firstFlag: Boolean, val secondFlag: Boolean) : Parcelable
