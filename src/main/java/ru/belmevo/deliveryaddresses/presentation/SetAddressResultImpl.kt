/*
 * Turns a fragment result bundle into a typed callback. The returned lambda ignores the request
 * key, reads the address, the fallback flag and the fallback id from the bundle, and calls the
 * callback only when an address is present.
 */
package ru.belmevo.deliveryaddresses.presentation

import android.os.Bundle
import android.os.Parcelable
import deliveryaddresses.routing.AddressResultApi
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

/**
 * Internal implementation of AddressResultApi
 */
internal class SetAddressResultImpl : AddressResultApi {
    override fun setAddressResultListener(
        callback: (DeliveryAddressInfo, Boolean, String) -> Unit,
    ): (String, Bundle) -> Unit {
        return { _, bundle ->
            val address = bundle.getParcelable<Parcelable>("key_address") as? DeliveryAddressInfo
            val isFallback = bundle.getBoolean("key_fallback_is_list")
            val fallbackAddressId = bundle.getString("key_fallback_address_id")
            // A missing address, or a parcelable that is not a DeliveryAddressInfo, skips the
            // callback entirely. A missing flag reads as false, and a missing fallback id becomes
            // an empty string.
            address?.let {
                callback(it, isFallback, fallbackAddressId ?: "")
            }
        }
    }
}
