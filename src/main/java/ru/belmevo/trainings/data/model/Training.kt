/*
 * Describes one training as an Android Parcelable and a list diffing item, with nested analytic
 * placement data. Parcelling is hand-written: writeToParcel emits fields in a fixed order, and
 * CREATOR reads them back in that same order, handing nested models to their own writers and
 * creators. Lists go as a count followed by each element. A nullable nested object goes as a 0/1
 * presence flag, followed by the object when the flag is 1.
 */
package ru.belmevo.trainings.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.parcelableCreator

data class Training(
    val trainingId: String,
    val name: String,
    val listImage: String?,
    val isActive: Boolean,
    val duration: Int,
    val energyCost: Double,
    val fitnessLevel: FitnessLevel,
    val tags: List<TrainingTag>,
    val tagsGroups: List<TrainingTagsGroup>,
    val trainingGoal: TrainingGoal,
    val trainer: Trainer?,
    val analytic: Analytic
) : Parcelable, DiffItem<Training> {

    /**
     * For diffing, two trainings are the same item when their ids match, while content equality
     * uses the data-class equals, which covers every constructor field including analytic.
     */
    override fun isSameItem(other: Training): Boolean = trainingId == other.trainingId
    override fun isSameContent(other: Training): Boolean = this == other

    /**
     * Builds a training with a fresh Analytic whose positions are 0 and whose compilation strings
     * are empty.
     */
    constructor(
        id: String,
        name: String,
        listImage: String?,
        isActive: Boolean,
        duration: Int,
        energyCost: Double,
        fitnessLevel: FitnessLevel,
        tags: List<TrainingTag>,
        tagsGroups: List<TrainingTagsGroup>,
        trainingGoal: TrainingGoal,
        trainer: Trainer?
    ) : this(
        id,
        name,
        listImage,
        isActive,
        duration,
        energyCost,
        fitnessLevel,
        tags,
        tagsGroups,
        trainingGoal,
        trainer,
        Analytic()
    )

    /**
     * Holds mutable placement values. equals and hashCode are written by hand over all five
     * fields, so Analytic instances with equal values compare equal and Training equality depends
     * on them.
     */
    class Analytic(
        var position: Int = 0,
        var compilationPosition: Int = 0,
        var compilationId: String = "",
        var compilationName: String = "",
        var compilationDescription: String = "",
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Analytic> {
                override fun createFromParcel(parcel: Parcel): Analytic {
                    // Reads in write order (position, the three compilation strings, then
                    // compilationPosition), which differs from the constructor parameter order, so
                    // the values are passed below in constructor order. The !! holds for parcels
                    // from writeToParcel, which only writes these non-null strings.
                    val position = parcel.readInt()
                    val compilationId = parcel.readString()!!
                    val compilationName = parcel.readString()!!
                    val compilationDescription = parcel.readString()!!
                    val compilationPosition = parcel.readInt()
                    return Analytic(
                        position,
                        compilationPosition,
                        compilationId,
                        compilationName,
                        compilationDescription
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Analytic?>(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Analytic) return false

            if (position != other.position) return false
            if (compilationId != other.compilationId) return false
            if (compilationName != other.compilationName) return false
            if (compilationDescription != other.compilationDescription) return false
            if (compilationPosition != other.compilationPosition) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + compilationId.hashCode()
            result = 31 * result + compilationName.hashCode()
            result = 31 * result + compilationDescription.hashCode()
            result = 31 * result + compilationPosition
            return result
        }

        override fun toString(): String {
            return "Analytic(position=$position, compilationId=$compilationId, compilationName=$compilationName, compilationDescription=$compilationDescription, compilationPosition=$compilationPosition)"
        }

        override fun describeContents() = 0

        // Field order here must stay in step with createFromParcel above, since reordering either
        // side shifts every later read.
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeInt(position)
            writeString(compilationId)
            writeString(compilationName)
            writeString(compilationDescription)
            writeInt(compilationPosition)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Training> {
            // Kotlin evaluates these arguments left to right, so each read consumes the parcel in
            // exactly the order writeToParcel wrote it. Each MutableList first reads its element
            // count, then calls the element creator that many times; for example, a count of 2
            // yields two TrainingTag reads before the group count is read.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                Training(
                        readString()!!,
                        readString()!!,
                        readString(),
                        readInt() != 0,
                        readInt(),
                        readDouble(),
                        parcelableCreator<FitnessLevel>().createFromParcel(parcel),
                        MutableList(readInt()) { TrainingTag.CREATOR.createFromParcel(parcel) },
                        MutableList(readInt()) { TrainingTagsGroup.CREATOR.createFromParcel(parcel) },
                        TrainingGoal.CREATOR.createFromParcel(parcel),
                        if (readInt() != 0) parcelableCreator<Trainer>().createFromParcel(parcel) else null,
                        Analytic.CREATOR.createFromParcel(parcel)
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<Training?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Every nested writeToParcel call appends to the same parcel, so how much each nested class
     * writes decides where the next Training field begins.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(trainingId)
        writeString(name)
        writeString(listImage)
        writeInt(if (isActive) 1 else 0)
        writeInt(duration)
        writeDouble(energyCost)
        fitnessLevel.writeToParcel(parcel, flags)
        writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        writeInt(tagsGroups.size)
        tagsGroups.forEach { it.writeToParcel(parcel, flags) }
        trainingGoal.writeToParcel(parcel, flags)
        // Writes 0 when there is no trainer, otherwise 1 followed by the trainer, which matches
        // the readInt check in createFromParcel.
        if (trainer == null) writeInt(0)
        else {
            writeInt(1)
            trainer.writeToParcel(parcel, flags)
        }
        analytic.writeToParcel(parcel, flags)
    }
}
