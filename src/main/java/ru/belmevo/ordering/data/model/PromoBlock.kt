/*
 * Parcelable promo content tied to one payment tool; its title, description and link may each be
 * absent.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoBlock(
    val paymentTool: OrderPaymentInfo.PaymentTool,
    val title: String?,
    val description: String?,
    val url: String?
) : Parcelable
