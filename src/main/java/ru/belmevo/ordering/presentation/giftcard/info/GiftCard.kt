/*
 * Parcelable gift card number and PIN, carried inside the dialog's Params.
 */
package ru.belmevo.ordering.presentation.giftcard.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCard(
    val number: String,
    val pin: String
) : Parcelable
