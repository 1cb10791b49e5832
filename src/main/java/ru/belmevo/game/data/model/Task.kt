/*
 * Task is a data model passed between Android components by hand-written Parcelable code and
 * compared in list diffing through DiffItem. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. Lists are written as a size followed by their
 * items. Nullable Int and Long fields are written as a 0/1 presence flag before the value. The
 * status is stored by its enum name, and the dates are stored as Serializable objects. isSameItem
 * matches tasks by id, and isSameContent compares every field.
 */
package ru.belmevo.game.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import diff.DiffItem
import kotlinx.parcelize.parcelableCreator
import ru.belmevo.game.presentation.rewards.Reward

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
    val spinsReward: List<DrameRex>,
    val repeatCount: Int?,
    val repeatCountPassed: Int?,
    val repeatInSeconds: Long?,
    val type: String,
    val rewards: List<Reward>,
) : Parcelable, DiffItem<Task> {
    /**
     * Identity is the id alone, so an updated copy of a task still counts as the same item, and
     * isSameContent then decides whether its content changed.
     */
    override fun isSameItem(other: Task): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: Task): Boolean {
        // This uses the data-class equals over every constructor property, lists included, so a
        // change in any field marks the content as changed.
        return this == other
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel. A new field must go at the same
     * position in both, or every later read is shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(message)
        out.writeString(shortMessage)
        // Renaming a TaskStatus constant breaks valueOf on parcels written under the old name.
        out.writeString(status.name)
        out.writeSerializable(dateTimeStart)
        out.writeSerializable(dateTimeEnd)
        out.writeString(listImage)
        out.writeString(detailedImage)
        out.writeString(taskDeeplink)
        // Lists are written as their size followed by each item
        out.writeInt(currencyReward.size)
        for (item in currencyReward) {
            // Each Currency writes its own fields, and that layout must match what
            // parcelableCreator<Currency> reads back.
            item.writeToParcel(out, flags)
        }
        out.writeInt(spinsReward.size)
        for (item in spinsReward) {
            item.writeToParcel(out, flags)
        }
        // A presence flag comes first: repeatCount = 3 writes 1 then 3, while null writes only 0
        // and no value.
        if (repeatCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(repeatCount)
        }
        if (repeatCountPassed == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(repeatCountPassed)
        }
        if (repeatInSeconds == null) out.writeInt(0) else {
            out.writeInt(1)
            // The value after the flag is a Long, so the reader must use readLong here, not
            // readInt.
            out.writeLong(repeatInSeconds)
        }
        out.writeString(type)
        out.writeInt(rewards.size)
        for (item in rewards) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel): Task {
                // Arguments are evaluated in order, so each read below consumes the parcel in the
                // sequence writeToParcel produced it. The !! on title, status and type holds for
                // parcels written by this class, because those fields are non-null.
                return Task(
                    id = parcel.readLong(),
                    title = parcel.readString()!!,
                    message = parcel.readString(),
                    shortMessage = parcel.readString(),
                    status = TaskStatus.valueOf(parcel.readString()!!),
                    dateTimeStart = parcel.readSerializable() as OffsetDateTime?,
                    dateTimeEnd = parcel.readSerializable() as OffsetDateTime?,
                    listImage = parcel.readString(),
                    detailedImage = parcel.readString(),
                    taskDeeplink = parcel.readString(),
                    currencyReward = run {
                        // The count is read first and then exactly that many items, which mirrors
                        // the size written before the loop.
                        val size = parcel.readInt()
                        val list = ArrayList<Currency>(size)
                        for (i in 0 until size) list.add(parcelableCreator<Currency>().createFromParcel(parcel))
                        list
                    },
                    spinsReward = run {
                        val size = parcel.readInt()
                        val list = ArrayList<DrameRex>(size)
                        for (i in 0 until size) list.add(DrameRex.CREATOR.createFromParcel(parcel))
                        list
                    },
                    repeatCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    repeatCountPassed = if (parcel.readInt() == 0) null else parcel.readInt(),
                    repeatInSeconds = if (parcel.readInt() == 0) null else parcel.readLong(),
                    type = parcel.readString()!!,
                    rewards = run {
                        val size = parcel.readInt()
                        val list = ArrayList<Reward>(size)
                        for (i in 0 until size) list.add(parcelableCreator<Reward>().createFromParcel(parcel))
                        list
                    }
                )
            }

            // Parcel uses this to build typed arrays of tasks, with each slot starting as null.
            override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
        }
    }
}
