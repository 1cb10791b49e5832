/*
 * A stream list item that diffing compares by id and by full content, and that Android parcels
 * field by field. createFromParcel must read values in exactly the order writeToParcel writes
 * them. The nested Analytic holds a mutable zero-based position; being @Transient, Gson skips it,
 * but it is still written to and read from the parcel.
 */
package ru.belmevo.stream.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import diff.DiffItem
import java.time.LocalDateTime

data class Stream(
    val id: Long,

    val name: String,

    val description: String?,

    val image: String,

    val isActive: Boolean,

    val isEnded: Boolean,

    val startDate: LocalDateTime,

    val streamUrl: String,

    val tagIds: List<Int>,

    @Transient
    val analytic: Analytic
) : DiffItem<Stream>, Parcelable {

    override fun isSameItem(other: Stream): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: Stream): Boolean {
        // Data-class equality covers every constructor property, including analytic, so a changed
        // position alone marks the content as different.
        return this == other
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(image)
        // Booleans go out as 1 or 0; reading treats any nonzero int as true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (isEnded) 1 else 0)
        out.writeSerializable(startDate)
        out.writeString(streamUrl)
        // The count goes first so the reader knows how many ints follow, e.g. tags [3, 7] are
        // written as 2, 3, 7.
        out.writeInt(tagIds.size)
        for (tagId in tagIds) {
            out.writeInt(tagId)
        }
        // Analytic writes its position inline with no class name, matching the direct
        // Analytic.createFromParcel call on read.
        analytic.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Stream> {

        override fun createFromParcel(parcel: Parcel): Stream {
            return Stream(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                mutableListOf<Int>().apply {
                    repeat(parcel.readInt()) { this.add(parcel.readInt()) }
                },
                Analytic.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Stream?> = arrayOfNulls(size)

    }

    data class Analytic(
        @SerializedName("position")
        private var position: Int
    ) : Parcelable {

        /**
         * Starts at position 0, which displays as 1.
         */
        constructor() : this(0)

        override fun describeContents(): Int = 0

        // One-based position
        val displayPosition get() = position + 1

        /**
         * Changing the position also changes the owning Stream's equals and hashCode, since
         * Analytic is part of its data-class state.
         */
        fun setPosition(value: Int) {
            position = value
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(position)
        }

        companion object CREATOR : Parcelable.Creator<Analytic> {

            override fun createFromParcel(parcel: Parcel): Analytic = Analytic(parcel.readInt())

            override fun newArray(size: Int): Array<Analytic?> = arrayOfNulls(size)
        }
    }
}
