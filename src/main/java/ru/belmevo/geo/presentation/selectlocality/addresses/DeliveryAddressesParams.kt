/*
 * A parcelable holder for the delivery addresses that the address list screen displays.
 */
package ru.belmevo.geo.presentation.selectlocality.addresses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.geo.presentation.selectlocality.model.UiDeliveryAddress

@Parcelize
data class DeliveryAddressesParams(
    val addresses: List<UiDeliveryAddress>,
) : Parcelable
