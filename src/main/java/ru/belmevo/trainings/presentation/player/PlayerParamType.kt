/*
 * Defines the two player parameter kinds and makes them Parcelable by writing each constant's name
 * and reading it back with valueOf.
 */
package ru.belmevo.trainings.presentation.player

import android.os.Parcel
import android.os.Parcelable

enum class PlayerParamType : Parcelable {
    VIDEO,
    AUDIO;

    /**
     * There are no file descriptors to report, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerParamType> = object : Parcelable.Creator<PlayerParamType> {
            override fun createFromParcel(source: Parcel): PlayerParamType {
                val name: String? = source.readString()
                // The string must match a constant name exactly: a null string fails the non-null
                // assertion and an unknown name makes valueOf throw.
                return valueOf(name!!)
            }

            override fun newArray(size: Int): Array<PlayerParamType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
