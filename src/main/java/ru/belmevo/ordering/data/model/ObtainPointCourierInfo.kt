/*
 * Holds courier delivery details (the time window, address, metro and delivery variants) and moves
 * them between Gson JSON, using the @SerializedName keys, and an Android Parcel. writeToParcel
 * flattens every property in declaration order, and CourierInfoCreator.createFromParcel reads the
 * values back in exactly that order. Adding, removing or reordering a property therefore means
 * changing both methods together. Nullable ints and lists get a presence marker, lists get a count
 * before their items, and nested objects use their own writeToParcel and CREATOR.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import com.google.gson.annotations.SerializedName
import ru.belmevo.deliveryaddresses.api.data.model.Elevator
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.model.DeliveryInfoVariantPage

data class ObtainPointCourierInfo(
    @SerializedName("receivingDateFrom") val receivingDateFrom: LocalDate?,
    @SerializedName("receivingDateTo") val receivingDateTo: LocalDate?,
    @SerializedName("receivingTimeSlot") val receivingTimeSlot: String?,
    @SerializedName("receivingTimeSlotId") val receivingTimeSlotId: Int?,
    @SerializedName("receivingDeliveryHours") val receivingDeliveryHours: Int,
    @SerializedName("territoryId") val territoryId: String,
    @SerializedName("territoryName") val territoryName: String,
    @SerializedName("streetId") val streetId: String,
    @SerializedName("street") val street: String,
    @SerializedName("house") val house: String,
    @SerializedName("entrance") val entrance: String,
    @SerializedName("doorphoneCode") val doorphoneCode: String,
    @SerializedName("elevator") val elevator: Elevator,
    @SerializedName("floor") val floor: Int,
    @SerializedName("apartment") val apartment: String,
    @SerializedName("addressConfirmed") val addressConfirmed: Boolean,
    @SerializedName("isExpress") val isExpress: Boolean,
    @SerializedName("hasMetro") val hasMetro: Boolean,
    @SerializedName("metroId") val metroId: String?,
    @SerializedName("metroName") val metroName: String?,
    @SerializedName("specificDeliveryServices") val specificDeliveryServices: List<SpecificDeliveryService>?,
    @SerializedName("availableDeliveryVariants") val availableDeliveryVariants: List<DeliveryInfoVariant>,
    @SerializedName("deliveryInfoVariantPages") val deliveryInfoVariantPages: List<DeliveryInfoVariantPage>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // LocalDate is Serializable, so the optional dates go through writeSerializable, which
            // also accepts null and reads back as null.
            writeSerializable(receivingDateFrom)
            writeSerializable(receivingDateTo)
            // Nullable strings such as this one and metroId/metroName need no marker, because
            // writeString and readString carry null themselves.
            writeString(receivingTimeSlot)
            // Nullable values are preceded by a 0 (null) or 1 (present) marker
            if (receivingTimeSlotId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, id 7 becomes the ints 1, 7, while a null id becomes the single int
                // 0.
                writeInt(receivingTimeSlotId)
            }
            writeInt(receivingDeliveryHours)
            writeString(territoryId)
            writeString(territoryName)
            writeString(streetId)
            writeString(street)
            writeString(house)
            writeString(entrance)
            writeString(doorphoneCode)
            // writeParcelable records the class name, so readParcelable can find the Elevator
            // creator through the given class loader.
            writeParcelable(elevator, flags)
            writeInt(floor)
            writeString(apartment)
            // Booleans are stored as 1 or 0 and decoded with readInt() != 0.
            writeInt(if (addressConfirmed) 1 else 0)
            writeInt(if (isExpress) 1 else 0)
            writeInt(if (hasMetro) 1 else 0)
            writeString(metroId)
            writeString(metroName)
            // The marker separates null from empty. Null writes 0, an empty list writes 1, 0, and
            // two services write 1, 2 followed by each service's fields.
            if (specificDeliveryServices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(specificDeliveryServices.size)
                for (service in specificDeliveryServices) {
                    // Items are written without a class name, so the reader must call
                    // SpecificDeliveryService.CREATOR for each one.
                    service.writeToParcel(this, flags)
                }
            }
            // These lists are non-null, so only the count precedes the items, and a count of 0
            // reads back as an empty list.
            writeInt(availableDeliveryVariants.size)
            for (variant in availableDeliveryVariants) {
                variant.writeToParcel(this, flags)
            }
            writeInt(deliveryInfoVariantPages.size)
            for (page in deliveryInfoVariantPages) {
                page.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObtainPointCourierInfo> = CourierInfoCreator()
    }

    class CourierInfoCreator : Parcelable.Creator<ObtainPointCourierInfo> {
        override fun createFromParcel(source: Parcel): ObtainPointCourierInfo {
            with(source) {
                return ObtainPointCourierInfo(
                    receivingDateFrom = readSerializable() as LocalDate?,
                    receivingDateTo = readSerializable() as LocalDate?,
                    receivingTimeSlot = readString(),
                    receivingTimeSlotId = if (readInt() == 0) null else readInt(),
                    receivingDeliveryHours = readInt(),
                    territoryId = readString()!!,
                    territoryName = readString()!!,
                    streetId = readString()!!,
                    street = readString()!!,
                    house = readString()!!,
                    entrance = readString()!!,
                    doorphoneCode = readString()!!,
                    elevator = readParcelable<Elevator>(ObtainPointCourierInfo::class.java.classLoader)!!,
                    floor = readInt(),
                    apartment = readString()!!,
                    addressConfirmed = readInt() != 0,
                    isExpress = readInt() != 0,
                    hasMetro = readInt() != 0,
                    metroId = readString(),
                    metroName = readString(),
                    specificDeliveryServices = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        ArrayList<SpecificDeliveryService>(size).apply {
                            // Inside apply, this is the list, so the parcel is passed explicitly
                            // as source.
                            repeat(size) { add(SpecificDeliveryService.CREATOR.createFromParcel(source)) }
                        }
                    },
                    availableDeliveryVariants = readInt().let { size ->
                        ArrayList<DeliveryInfoVariant>(size).apply {
                            repeat(size) { add(DeliveryInfoVariant.CREATOR.createFromParcel(source)) }
                        }
                    },
                    deliveryInfoVariantPages = readInt().let { size ->
                        ArrayList<DeliveryInfoVariantPage>(size).apply {
                            repeat(size) { add(DeliveryInfoVariantPage.CREATOR.createFromParcel(source)) }
                        }
                    },
                )
            }
        }

        /**
         * Returns an array of nulls of the requested size, used when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<ObtainPointCourierInfo?> = arrayOfNulls(size)
    }
}
