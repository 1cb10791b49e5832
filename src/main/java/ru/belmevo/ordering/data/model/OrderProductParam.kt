package ru.belmevo.ordering.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A named property of an ordered product (size, colour...).
 */
@Parcelize
data class OrderProductParam(
    val name: String,
    val value: String?
) : Parcelable
