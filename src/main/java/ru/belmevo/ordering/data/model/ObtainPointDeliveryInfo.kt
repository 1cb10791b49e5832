/*
 * Combines the selected delivery type, optional internal-pickup, external-pickup and courier
 * details, a territory date and shipping-method strings, and moves them between Gson JSON and an
 * Android Parcel. writeToParcel and DeliveryInfoCreator.createFromParcel visit the fields in the
 * same order. Each nested object is written by its own writeToParcel without a class name, so the
 * reader calls that type's CREATOR at each position.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

data class ObtainPointDeliveryInfo(
    @SerializedName("selectedDeliveryType") val selectedDeliveryType: DeliveryTypeItem,
    @SerializedName("intPickup") val intPickup: ObtainPointIntPickupInfo?,
    @SerializedName("extPickup") val extPickup: ObtainPointExtPickupInfo?,
    @SerializedName("delivery") val delivery: ObtainPointCourierInfo?,
    @SerializedName("territoryDate") val territoryDate: LocalDate?,
    @SerializedName("shippingMethod") val shippingMethod: String,
    @SerializedName("shippingMethodLevel") val shippingMethodLevel: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // This value is non-null, so it has no presence marker and is read first with
            // DeliveryTypeItem.CREATOR.
            selectedDeliveryType.writeToParcel(this, flags)

            // also returns the non-null receiver, so the elvis branch runs only when intPickup is
            // null. A present value writes 1 before its fields, and an absent one writes just 0.
            intPickup?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            extPickup?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            delivery?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            writeSerializable(territoryDate)
            writeString(shippingMethod)
            writeString(shippingMethodLevel)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObtainPointDeliveryInfo> = DeliveryInfoCreator()
    }

    class DeliveryInfoCreator : Parcelable.Creator<ObtainPointDeliveryInfo> {
        override fun createFromParcel(source: Parcel): ObtainPointDeliveryInfo {
            with(source) {
                return ObtainPointDeliveryInfo(
                    selectedDeliveryType = DeliveryTypeItem.CREATOR.createFromParcel(this),
                    intPickup = if (readInt() != 0) {
                        ObtainPointIntPickupInfo.CREATOR.createFromParcel(this)
                    } else {
                        null
                    },
                    extPickup = if (readInt() != 0) {
                        ObtainPointExtPickupInfo.CREATOR.createFromParcel(this)
                    } else {
                        null
                    },
                    delivery = if (readInt() != 0) {
                        // The nested creator consumes exactly what its writeToParcel produced,
                        // including its own markers, so reading resumes correctly at
                        // territoryDate.
                        ObtainPointCourierInfo.CREATOR.createFromParcel(this)
                    } else {
                        null
                    },
                    territoryDate = readSerializable() as LocalDate?,
                    shippingMethod = readString()!!,
                    shippingMethodLevel = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ObtainPointDeliveryInfo?> = arrayOfNulls(size)
    }
}
