/*
 * Result of checking a gift card: its nominal value plus optional comparison text, passable
 * through a Parcel.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Price

@Parcelize
data class ValidateGiftCardData(
    val giftCardNominal: Price,
    val comparisonResultText: String?
) : Parcelable
