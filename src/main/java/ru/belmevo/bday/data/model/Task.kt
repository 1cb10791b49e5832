/*
 * Holds one task shown to the user and carries it between Android components through a Parcel.
 * writeToParcel lays the fields out in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so any change to one must be mirrored in the other. The DiffItem methods
 * let list diffing match tasks by id and then compare their whole content.
 */
package ru.belmevo.bday.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import java.time.OffsetDateTime

data class Task(
    val id: Long,
    val title: String,
    val message: String?,
    val shortMessage: String?,
    val status: TaskStatus,
    val dateTimeStart: OffsetDateTime?,
    val dateTimeEnd: OffsetDateTime?,
    val listImage: String?,
    val detailedImage: String?,
    val taskDeeplink: String?,
    val currencyReward: List<Currency>,
    val repeatCount: Int?,
    val repeatCountPassed: Int?,
    val repeatInSeconds: Long?,
    val type: String
) : Parcelable, DiffItem<Task> {

    override fun isSameItem(other: Task): Boolean = id == other.id

    /**
     * Data-class equality compares every constructor property, including currencyReward element by
     * element, so any changed field counts as new content.
     */
    override fun isSameContent(other: Task): Boolean = this == other

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(shortMessage)
        // Status is stored by constant name and restored with valueOf, so renaming a TaskStatus
        // constant breaks reading parcels written earlier.
        parcel.writeString(status.name)
        parcel.writeSerializable(dateTimeStart)
        parcel.writeSerializable(dateTimeEnd)
        parcel.writeString(listImage)
        parcel.writeString(detailedImage)
        parcel.writeString(taskDeeplink)
        // Size first, then every currency in order
        parcel.writeInt(currencyReward.size)
        // Reading this back is done by hand in createFromParcel, so the fields Currency writes
        // here and their order must match that reader.
        currencyReward.forEach { it.writeToParcel(parcel, flags) }
        // Nullable values are prefixed with a presence flag
        if (repeatCount == null) {
            // A 0 flag alone means null, and a 1 flag is followed by the value. For example,
            // repeatCount = 3 writes 1 then 3, and null writes only 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repeatCount)
        }
        if (repeatCountPassed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repeatCountPassed)
        }
        if (repeatInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(repeatInSeconds)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task = with(parcel) {
            Task(
                id = readLong(),
                title = readString()!!,
                message = readString(),
                shortMessage = readString(),
                status = TaskStatus.valueOf(readString()!!),
                dateTimeStart = readSerializable() as OffsetDateTime?,
                dateTimeEnd = readSerializable() as OffsetDateTime?,
                listImage = readString(),
                detailedImage = readString(),
                taskDeeplink = readString(),
                currencyReward = readInt().let { size ->
                    ArrayList<Currency>(size).apply {
                        // Each currency is read as a non-null string, a float and a non-null
                        // string, in that order. A different layout from Currency.writeToParcel
                        // would shift every later read.
                        repeat(size) { add(Currency(parcel.readString()!!, parcel.readFloat(), parcel.readString()!!)) }
                    }
                },
                repeatCount = if (readInt() == 0) null else readInt(),
                repeatCountPassed = if (readInt() == 0) null else readInt(),
                repeatInSeconds = if (readInt() == 0) null else readLong(),
                type = readString()!!
            )
        }

        override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
    }
}
