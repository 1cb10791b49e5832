/*
 * Parcels one delivery option of a SKU: writeToParcel writes its ten fields in declaration order,
 * and CREATOR reads them back in exactly that order. Adding, removing or reordering a field
 * therefore means changing both sides together.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price
import java.time.LocalDate

/**
 * One way to deliver a SKU, with its dates and costs.
 */
data class SkuAvailabilityDeliveryOption(
    val expressDelivery: Boolean,
    val needPrepay: Boolean,
    val gtServiceLevel: String,
    val minDate: LocalDate?,
    val maxDate: LocalDate?,
    val territoryDate: LocalDate?,
    val maxHours: Int,
    val deliveryCost: Price,
    val actualDeliveryCost: Price,
    val limitForFree: Price
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(expressDelivery)
        out.writeValue(needPrepay)
        out.writeValue(gtServiceLevel)
        // The three LocalDate fields may be null. writeValue records a null marker, and the
        // nullable casts on read turn it back into null.
        out.writeValue(minDate)
        out.writeValue(maxDate)
        out.writeValue(territoryDate)
        // maxHours is boxed here and unboxed by the as Int cast on read.
        out.writeValue(maxHours)
        out.writeValue(deliveryCost)
        out.writeValue(actualDeliveryCost)
        out.writeValue(limitForFree)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAvailabilityDeliveryOption> = object : Parcelable.Creator<SkuAvailabilityDeliveryOption> {
            override fun createFromParcel(parcel: Parcel): SkuAvailabilityDeliveryOption {
                // Passing this class's loader lets readValue find the Price class when it rebuilds
                // the three cost fields.
                val loader = SkuAvailabilityDeliveryOption::class.java.classLoader
                return SkuAvailabilityDeliveryOption(
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as Boolean,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as LocalDate?,
                    parcel.readValue(loader) as LocalDate?,
                    parcel.readValue(loader) as LocalDate?,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as Price,
                    parcel.readValue(loader) as Price,
                    parcel.readValue(loader) as Price
                )
            }

            // Creates the empty typed array that Parcel asks for when reading arrays of options.
            override fun newArray(size: Int): Array<SkuAvailabilityDeliveryOption?> = arrayOfNulls(size)
        }
    }
}
