/*
 * Carries a geocoded address and converts it to and from an Android Parcel. writeToParcel writes
 * the four strings, the component count, each component, and then the point. createFromParcel must
 * read them in exactly that order, because Parcel fields carry no names. Nested values are written
 * inline through their own writeToParcel and rebuilt through their CREATOR, so no class name is
 * stored. Each nested type must therefore consume exactly the bytes it wrote.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val coder: String,
    val countryCode: String,
    val postalCode: String,
    val unstructuredAddress: String,
    val yandexStructureComponentList: ArrayList<YandexStructureComponent>,
    val geoPoint: GeoPoint
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {

            override fun createFromParcel(parcel: Parcel): Address {
                // All four strings are non-null properties, so a null read here throws
                // NullPointerException rather than building an Address with a missing field.
                val coder = parcel.readString()!!
                val countryCode = parcel.readString()!!
                val postalCode = parcel.readString()!!
                val unstructuredAddress = parcel.readString()!!
                // The component list is stored as its size followed by each component
                val size = parcel.readInt()
                val components = ArrayList<YandexStructureComponent>(size).also { list ->
                    repeat(size) { list.add(YandexStructureComponent.CREATOR.createFromParcel(parcel)) }
                }
                return Address(
                    coder,
                    countryCode,
                    postalCode,
                    unstructuredAddress,
                    components,
                    GeoPoint.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(coder)
            writeString(countryCode)
            writeString(postalCode)
            writeString(unstructuredAddress)
            // For example, two components write the int 2 followed by both component bodies, and
            // createFromParcel reads them back by looping twice.
            writeInt(yandexStructureComponentList.size)
            for (component in yandexStructureComponentList) {
                component.writeToParcel(this, flags)
            }
            geoPoint.writeToParcel(this, flags)
        }
    }
}
