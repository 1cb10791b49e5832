package ru.belmevo.ordering.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры продления
 * @param prolongateDays количество дней продления
 */
@Parcelize
data class ProlongateOptions(
    val prolongateDays: Int
) : Parcelable
