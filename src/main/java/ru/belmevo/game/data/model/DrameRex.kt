package ru.belmevo.game.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

/** A kind of spin ("DrameRex"): its code, how many the user holds (value), its pictures and its spin animation. */
data class DrameRex(
    val code: String,
    val value: Float,
    val image: String,
    val imageCover: String?,
    val spinAnimation: String?,
    val type: String,
) : Parcelable, DiffItem<DrameRex> {

    /** One kind of spin per code (the dashboard's spin pages). */
    override fun isSameItem(other: DrameRex): Boolean = code == other.code

    override fun isSameContent(other: DrameRex): Boolean = this == other

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeFloat(value)
        out.writeString(image)
        out.writeString(imageCover)
        out.writeString(spinAnimation)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrameRex> {
            override fun createFromParcel(parcel: Parcel): DrameRex = DrameRex(
                code = parcel.readString()!!,
                value = parcel.readFloat(),
                image = parcel.readString()!!,
                imageCover = parcel.readString(),
                spinAnimation = parcel.readString(),
                type = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<DrameRex?> = arrayOfNulls(size)
        }
    }
}
