/*
 * Holds an appeal subject as an id and title pair, with equality and hashing over both fields. It
 * travels between Android components as a Parcelable by writing the two strings and reading them
 * back in the same order.
 */
package ru.belmevo.profile.data.model

import android.os.Parcel
import android.os.Parcelable

class AppealSubject(
    val id: String,
    val title: String,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppealSubject) return false
        if (id != other.id) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String = "AppealSubject(id=$id, title=$title)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(title)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppealSubject> {
        override fun createFromParcel(parcel: Parcel): AppealSubject {
            // Reads id then title to match the write order; a null string in the parcel makes the
            // !! throw.
            return AppealSubject(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppealSubject?> {
            return arrayOfNulls(size)
        }
    }
}
