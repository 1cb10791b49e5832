/*
 * Holds one pickup location (address, contacts, schedule, metro stations, type and service lists)
 * and exposes it both as a Shop and as a Parcelable. writeToParcel emits the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. Any field added,
 * removed or reordered must change in both places at once. Each list goes out as an Int count
 * followed by its items.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.subfeaturebasestores.data.model.MetroStation
import app.models.Shop

/**
 * The id is handed to Shop as both of its first two arguments, together with geoPoint.
 */
data class Pickpoint(
    override val id: String,
    val name: String,
    val address: String,
    val routeDescription: String,
    val phone: String,
    val wareStoragePeriod: String,
    override val geoPoint: GeoPoint,
    val metroStations: List<MetroStation>,
    val insideLocate: String,
    val workTime: String,
    val type: PickpointType,
    val providedServices: List<PickpointService>,
    val isConvenience: Boolean,
    val unavailableServices: List<PickpointService>
) : Shop(id, id, geoPoint), Parcelable {

    // The image of the pickpoint type serves as the shop format
    override val format: String = type.image

    override fun describeContents() = 0

    /**
     * The write order is the parcel layout, and createFromParcel reads it back with no field
     * markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(routeDescription)
        parcel.writeString(phone)
        parcel.writeString(wareStoragePeriod)
        parcel.writeParcelable(geoPoint, flags)
        // With two stations this writes 2 and then two Parcelables, so the reader repeats exactly
        // twice; an empty list writes only 0.
        parcel.writeInt(metroStations.size)
        for (metroStation in metroStations)
            parcel.writeParcelable(metroStation, flags)
        parcel.writeString(insideLocate)
        parcel.writeString(workTime)
        // Fields are written inline with no class-name header, so the reader must call
        // PickpointType.CREATOR directly rather than readParcelable.
        type.writeToParcel(parcel, flags)
        parcel.writeInt(providedServices.size)
        for (providedService in providedServices)
            providedService.writeToParcel(parcel, flags)
        // Written as 1 or 0; the reader treats any nonzero Int as true.
        parcel.writeInt(if (isConvenience) 1 else 0)
        parcel.writeInt(unavailableServices.size)
        for (unavailableService in unavailableServices)
            unavailableService.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Pickpoint> {
        override fun createFromParcel(parcel: Parcel): Pickpoint {
            // Each readString and readParcelable is forced with !!, so a null value in the parcel
            // throws NullPointerException here.
            return Pickpoint(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Pickpoint::class.java.classLoader)!!,
                ArrayList<MetroStation>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(Pickpoint::class.java.classLoader)!!) } },
                parcel.readString()!!,
                parcel.readString()!!,
                PickpointType.CREATOR.createFromParcel(parcel),
                ArrayList<PickpointService>().apply { repeat(parcel.readInt()) { add(PickpointService.CREATOR.createFromParcel(parcel)) } },
                parcel.readInt() != 0,
                ArrayList<PickpointService>().apply { repeat(parcel.readInt()) { add(PickpointService.CREATOR.createFromParcel(parcel)) } })
        }

        override fun newArray(size: Int): Array<Pickpoint?> {
            return arrayOfNulls(size)
        }
    }
}
