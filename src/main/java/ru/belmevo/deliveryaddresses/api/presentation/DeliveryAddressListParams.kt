/*
 * Describes where an address list is opened from: the profile, or ordering with a given
 * DeliveryAddressInfo. Each case implements Parcelable by hand, and each CREATOR reads back
 * exactly what its writeToParcel wrote, in the same order.
 */
package ru.belmevo.deliveryaddresses.api.presentation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

sealed class DeliveryAddressListParams : Parcelable {

    object Profile : DeliveryAddressListParams() {

        // Marker value; read back and ignored by CREATOR
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                parcel.readInt()
                // Returns the singleton object, so reference comparisons and when-branches still
                // match after unparceling.
                return Profile
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Ordering(
        val deliveryAddressInfo: DeliveryAddressInfo,
    ) : DeliveryAddressListParams() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Delegates the whole payload to DeliveryAddressInfo, so nothing else is written for
            // this case.
            deliveryAddressInfo.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class OrderingCreator : Parcelable.Creator<Ordering> {
            override fun createFromParcel(parcel: Parcel): Ordering {
                // parcelableCreator looks up DeliveryAddressInfo's CREATOR, which must consume
                // exactly the fields written by writeToParcel above.
                return Ordering(parcelableCreator<DeliveryAddressInfo>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Ordering?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ordering> = OrderingCreator()
        }
    }
}
