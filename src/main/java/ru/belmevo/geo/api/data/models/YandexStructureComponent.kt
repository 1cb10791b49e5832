/*
 * One named, numbered part of a Yandex address structure, tagged with its kind. It is parcelled as
 * the kind's constant name, then the name, then num, and the Parcel constructor reads them back in
 * that order.
 */
package ru.belmevo.geo.api.data.models

import android.os.Parcel
import android.os.Parcelable

data class YandexStructureComponent(
    val kind: YandexStructureComponentKind,
    val name: String,
    val num: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        kind = YandexStructureComponentKind.valueOf(parcel.readString()!!),
        name = parcel.readString()!!,
        num = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(kind.name)
            writeString(name)
            writeInt(num)
        }
    }

    companion object CREATOR : Parcelable.Creator<YandexStructureComponent> {
        override fun createFromParcel(parcel: Parcel) =
            YandexStructureComponent(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<YandexStructureComponent?>(size)
    }
}
