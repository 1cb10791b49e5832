/*
 * Carries the month picker's starting date between screens as a Parcelable, writing the LocalDate
 * as a Serializable and casting it back when the parcel is read.
 */
package ru.belmevo.tracker.presentation.galvetra.monthpicker

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class MonthPickerParams(val initialDate: LocalDate) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(initialDate)
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery can find it; newArray returns an
     * array filled with nulls.
     */
    internal companion object CREATOR : Parcelable.Creator<MonthPickerParams> {
        override fun createFromParcel(parcel: Parcel) =
            MonthPickerParams(parcel.readSerializable() as LocalDate)

        override fun newArray(size: Int) = arrayOfNulls<MonthPickerParams?>(size)
    }
}
