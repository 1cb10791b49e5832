package ru.belmevo.ordering.presentation.internalpickup.detail

import android.os.Parcelable
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.data.model.Availability

/**
 * Используется в кейсе переключения пункта выдачи в рамках внутренних самовывозов.
 */
@Parcelize
class InternalPickupDetailParams(
    val shopNumber: String,
    val dateTime: OffsetDateTime?,
    val date: LocalDate?,
    val flag: Boolean,
    val availability: Availability,
    val deliveryNote: String?,
    val pickupNote: String?,
    val shopName: String,
    val obtainPointId: String,
) : Parcelable
