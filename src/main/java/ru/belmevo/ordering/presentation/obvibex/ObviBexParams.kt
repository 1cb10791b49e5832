package ru.belmevo.ordering.presentation.obvibex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.data.model.ObviBex

/**
 * Parcelize generates the parcel code; ObviBex must itself be parcelable.
 */
@Parcelize
data class ObviBexParams(
    val obviBex: ObviBex,
    val needShowRussianPostHint: Boolean,
) : Parcelable
