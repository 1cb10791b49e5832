/*
 * ReviewAuthor is a value object of two strings with value equality and a Parcelable form.
 * writeToParcel writes name and then location, and ReviewAuthorCreator reads them back in that
 * order, which lets Review embed an author inline in its own parcel.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

class ReviewAuthor(
    val name: String,
    val location: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAuthor> = ReviewAuthorCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewAuthor) return false
        if (name != other.name) return false
        if (location != other.location) return false

        return true
    }

    /**
     * The result is name.hashCode() * 31 + location.hashCode(), so swapping the two strings
     * usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewAuthor(name=$name, location=$location)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(location)
    }

    class ReviewAuthorCreator : Parcelable.Creator<ReviewAuthor> {
        override fun createFromParcel(parcel: Parcel): ReviewAuthor {
            val name = parcel.readString()
            val location = parcel.readString()
            // Each !! throws if its string was read back as null.
            return ReviewAuthor(
                name = name!!,
                location = location!!
            )
        }

        override fun newArray(size: Int): Array<ReviewAuthor?> {
            return arrayOfNulls(size)
        }

    }
}
