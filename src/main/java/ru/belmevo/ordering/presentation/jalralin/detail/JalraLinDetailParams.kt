/*
 * Carries the Parcelable arguments for the detail screen: the pickup point, delivery dates, cost,
 * prepay flag and identifiers. It is a ShopItem built from the pickpoint, so it can be shown as a
 * store.
 */
package ru.belmevo.ordering.presentation.jalralin.detail

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.Pickpoint
import app.models.ShopItem

@Parcelize
data class JalraLinDetailParams(
    val pickpoint: Pickpoint,
    val availabilityDate: LocalDate?,
    val territoryDate: LocalDate?,
    val needPrepay: Boolean,
    val deliveryCost: Price,
    val obtainPointId: String,
    val shopName: String
) : ShopItem(pickpoint), Parcelable
