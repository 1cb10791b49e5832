/*
 * Describes whether an address screen adds a new address or edits an existing one, with two flags
 * shared by both cases. The flags are open properties in the sealed base that each data class
 * overrides. Every case parcels itself by hand, with a CREATOR that must read fields in the order
 * they were written.
 */
package ru.belmevo.deliveryaddresses.api.presentation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress

sealed class DeliveryAddressParams(
    open val isOrderingParam: Boolean,
    open val isContentModeParam: Boolean
) : Parcelable {

    data class Add(
        override val isOrderingParam: Boolean,
        override val isContentModeParam: Boolean
    ) : DeliveryAddressParams(isOrderingParam, isContentModeParam), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Booleans are stored as ints, 1 for true and 0 for false; Add(true, false) writes 1
            // then 0.
            out.writeInt(if (isOrderingParam)1 else 0)
            out.writeInt(if (isContentModeParam)1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class AddCreator : Parcelable.Creator<Add> {
            override fun createFromParcel(parcel: Parcel): Add {
                // Any nonzero int reads as true, so 1 and 0 come back as true and false; the first
                // read is isOrderingParam.
                return Add(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Add?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Add> = AddCreator()
        }
    }

    data class Edit(
        val address: DeliveryAddress,
        override val isOrderingParam: Boolean,
        override val isContentModeParam: Boolean
    ) : DeliveryAddressParams(isOrderingParam, isContentModeParam), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The address goes first, so EditCreator must read it before the two flag ints.
            address.writeToParcel(out, flags)
            out.writeInt(if (isOrderingParam)1 else 0)
            out.writeInt(if (isContentModeParam)1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class EditCreator : Parcelable.Creator<Edit> {
            override fun createFromParcel(parcel: Parcel): Edit {
                return Edit(
                    parcelableCreator<DeliveryAddress>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Edit?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Edit> = EditCreator()
        }
    }
}
