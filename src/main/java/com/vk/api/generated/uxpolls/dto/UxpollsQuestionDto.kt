/*
 * Models six kinds of poll question that arrive as JSON, and lets each one travel through an
 * Android Parcel. Gson hands a question object to QuestionDeserializer, which reads its "type"
 * string and calls back into the Gson context with the matching subclass; @SerializedName then
 * maps that subclass's fields. Every subclass writes the same header to a Parcel (int id, string
 * statement, enum constant name), followed by its own optional fields. Its CREATOR reads them back
 * in exactly that order. Each subclass carries a one-constant TypeDto enum, so the type tag
 * survives both the JSON and the Parcel round trip.
 */
package com.vk.api.generated.uxpolls.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.HashUtils
import java.lang.reflect.Type
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonDeserializationContext

/**
 * Sealed, so a when over question kinds can cover the six nested subclasses exhaustively; the base
 * declares no parcel logic, so each subclass supplies its own writeToParcel and CREATOR.
 */
sealed class UxpollsQuestionDto : Parcelable {
    // Picks the concrete question class from the "type" field of the JSON object.
    class QuestionDeserializer : JsonDeserializer<UxpollsQuestionDto> {
        /**
         * typeOfT is never consulted, so the concrete class depends only on the tag found in the
         * JSON element.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): UxpollsQuestionDto {
            // The tag is fetched through the helper using the same context, and the result is
            // matched below by exact, case-sensitive string comparison.
            val typeName = HashUtils.getStringField(json, context, "type")
            // Each branch deserializes the same element again as a concrete subclass, so that
            // subclass's own "type" field is also parsed into its TypeDto. Any other tag, for
            // example "slider", ends in IllegalStateException with the tag in the message, so a
            // new question kind needs both a subclass and a branch here.
            return when (typeName) {
                "faces_rating" -> context.deserialize(json, UxpollsQuestionTypeFacesRatingDto::class.java)
                "selection" -> context.deserialize(json, UxpollsQuestionTypeSelectionDto::class.java)
                "checkboxes" -> context.deserialize(json, UxpollsQuestionTypeCheckboxesDto::class.java)
                "open" -> context.deserialize(json, UxpollsQuestionTypeOpenDto::class.java)
                "grade" -> context.deserialize(json, UxpollsQuestionTypeGradeDto::class.java)
                "star_rating" -> context.deserialize(json, UxpollsQuestionTypeStarRatingDto::class.java)
                else -> throw IllegalStateException("no mapping for the type:$typeName")
            }
        }
    }

    /**
     * Face-rating question with only the shared id, statement and type, so its parcel form is just
     * the common header.
     */
    data class UxpollsQuestionTypeFacesRatingDto(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("statement")
        private val statement: String,
        @SerializedName("type")
        private val type: TypeDto
    ) : UxpollsQuestionDto() {
        enum class TypeDto(val value: String) : Parcelable {
            @SerializedName("faces_rating")
            FACES_RATING("faces_rating");

            override fun describeContents(): Int = 0

            /**
             * Writes the Kotlin constant name (FACES_RATING), not value (faces_rating);
             * createFromParcel uses valueOf, which matches names only, so the writer and the
             * reader must stay paired.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR :
                Parcelable.Creator<TypeDto> {
                /**
                 * valueOf throws IllegalArgumentException when the string read is not a constant
                 * name, which is what happens if the read position drifts out of step with what
                 * was written.
                 */
                override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString())

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        /**
         * Zero means no file descriptors are among the parcelled contents.
         */
        override fun describeContents(): Int = 0

        /**
         * The order here defines the parcel layout: int id, string statement, then the enum's
         * string; createFromParcel reads the same three in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(statement)
            // The enum writes itself inline rather than through writeParcelable, so no class name
            // is stored and the reader must call TypeDto.CREATOR directly.
            type.writeToParcel(out, flags)
        }

        companion object CREATOR :
            Parcelable.Creator<UxpollsQuestionTypeFacesRatingDto> {
            /**
             * Named arguments are evaluated in the order they are written, and that order is what
             * keeps each read aligned with its matching write.
             */
            override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeFacesRatingDto =
                UxpollsQuestionTypeFacesRatingDto(
                    id = parcel.readInt(),
                    statement = parcel.readString(),
                    type = TypeDto.CREATOR.createFromParcel(parcel)
                )

            /**
             * Gives the framework a typed array for parcelled arrays of this class; every slot
             * starts null.
             */
            override fun newArray(size: Int): Array<UxpollsQuestionTypeFacesRatingDto?> = arrayOfNulls(size)
        }
    }

    /**
     * Multi-choice question whose variants list may be absent; the parcel keeps an absent list and
     * an empty list distinct.
     */
    data class UxpollsQuestionTypeCheckboxesDto(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("statement")
        private val statement: String,
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("variants")
        private val variants: List<UxpollsQuestionVariantDto>?
    ) : UxpollsQuestionDto() {
        enum class TypeDto(val value: String) : Parcelable {
            @SerializedName("checkboxes")
            CHECKBOXES("checkboxes");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<TypeDto> {
                override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString())

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(statement)
            type.writeToParcel(out, flags)
            // Presence flag, then size and items
            if (variants == null) {
                // Example: two variants give the ints 1 and 2, followed by each variant's own
                // fields; an empty list gives 1 then 0, while null gives a single 0.
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(variants.size)
                // Each variant appends its fields inline, so the reader must call
                // UxpollsQuestionVariantDto.CREATOR the same number of times, in the same order.
                for (variant in variants) {
                    variant.writeToParcel(out, flags)
                }
            }
        }

        companion object CREATOR :
            Parcelable.Creator<UxpollsQuestionTypeCheckboxesDto> {
            override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeCheckboxesDto =
                UxpollsQuestionTypeCheckboxesDto(
                    id = parcel.readInt(),
                    statement = parcel.readString(),
                    type = TypeDto.CREATOR.createFromParcel(parcel),
                    variants = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero flag counts as present; the size read next sets both the
                        // list's initial capacity and how many variants are read.
                        val size = parcel.readInt()
                        val list = ArrayList<UxpollsQuestionVariantDto>(size)
                        repeat(size) {
                            list.add(UxpollsQuestionVariantDto.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )

            override fun newArray(size: Int): Array<UxpollsQuestionTypeCheckboxesDto?> = arrayOfNulls(size)
        }
    }

    /**
     * Free-text question; its only extra field is an optional placeholder string.
     */
    data class UxpollsQuestionTypeOpenDto(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("statement")
        private val statement: String,
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("open_answer_placeholder")
        private val openAnswerPlaceholder: String?
    ) : UxpollsQuestionDto() {
        enum class TypeDto(val value: String) : Parcelable {
            @SerializedName("open")
            OPEN("open");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<TypeDto> {
                override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString())

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(statement)
            type.writeToParcel(out, flags)
            // writeString encodes null by itself and readString gives it back, so the placeholder
            // needs no presence flag, unlike the nullable ints and lists elsewhere.
            out.writeString(openAnswerPlaceholder)
        }

        companion object CREATOR :
            Parcelable.Creator<UxpollsQuestionTypeOpenDto> {
            override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeOpenDto =
                UxpollsQuestionTypeOpenDto(
                    id = parcel.readInt(),
                    statement = parcel.readString(),
                    type = TypeDto.CREATOR.createFromParcel(parcel),
                    openAnswerPlaceholder = parcel.readString()
                )

            override fun newArray(size: Int): Array<UxpollsQuestionTypeOpenDto?> = arrayOfNulls(size)
        }
    }

    /**
     * Same field set and parcel layout as the checkbox question. Reading one's parcel with the
     * other's CREATOR fails in TypeDto.valueOf, because the stored constant name differs.
     */
    data class UxpollsQuestionTypeSelectionDto(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("statement")
        private val statement: String,
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("variants")
        private val variants: List<UxpollsQuestionVariantDto>?
    ) : UxpollsQuestionDto() {
        enum class TypeDto(val value: String) : Parcelable {
            @SerializedName("selection")
            SELECTION("selection");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR :
                Parcelable.Creator<TypeDto> {
                override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString())

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The layout must stay in step with createFromParcel below: header, flag, then size and
         * variants only when the flag is 1.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(statement)
            type.writeToParcel(out, flags)
            // Presence flag, then size and items
            if (variants == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(variants.size)
                for (variant in variants) {
                    variant.writeToParcel(out, flags)
                }
            }
        }

        companion object CREATOR :
            Parcelable.Creator<UxpollsQuestionTypeSelectionDto> {
            override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeSelectionDto =
                UxpollsQuestionTypeSelectionDto(
                    id = parcel.readInt(),
                    statement = parcel.readString(),
                    type = TypeDto.CREATOR.createFromParcel(parcel),
                    variants = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<UxpollsQuestionVariantDto>(size)
                        // With a size of 0, repeat adds nothing, so an empty list comes back empty
                        // rather than null.
                        repeat(size) {
                            list.add(UxpollsQuestionVariantDto.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )

            override fun newArray(size: Int): Array<UxpollsQuestionTypeSelectionDto?> = arrayOfNulls(size)
        }
    }

    /**
     * Scale question whose lower and upper bounds and their labels are each optional on their own.
     */
    data class UxpollsQuestionTypeGradeDto(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("statement")
        private val statement: String,
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("grade_min")
        private val gradeMin: Int?,
        @SerializedName("grade_min_description")
        private val gradeMinDescription: String?,
        @SerializedName("grade_max")
        private val gradeMax: Int?,
        @SerializedName("grade_max_description")
        private val gradeMaxDescription: String?
    ) : UxpollsQuestionDto() {
        enum class TypeDto(val value: String) : Parcelable {
            @SerializedName("grade")
            GRADE("grade");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<TypeDto> {
                override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString())

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(statement)
            type.writeToParcel(out, flags)
            // Nullable ints are written as a presence flag followed by the value
            if (gradeMin == null) {
                out.writeInt(0)
            } else {
                // Example: gradeMin 1 with label "Bad" and no gradeMax writes 1, 1, "Bad", 0, then
                // the max label (null or text).
                out.writeInt(1)
                out.writeInt(gradeMin)
            }
            // Labels are always written, because writeString carries null itself; each label sits
            // right after its own bound rather than at the end.
            out.writeString(gradeMinDescription)
            if (gradeMax == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(gradeMax)
            }
            out.writeString(gradeMaxDescription)
        }

        companion object CREATOR :
            Parcelable.Creator<UxpollsQuestionTypeGradeDto> {
            /**
             * Each nullable bound reads its flag first and reads the value only when the flag is
             * nonzero, so a null bound consumes one int and a present one consumes two, matching
             * writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeGradeDto =
                UxpollsQuestionTypeGradeDto(
                    id = parcel.readInt(),
                    statement = parcel.readString(),
                    type = TypeDto.CREATOR.createFromParcel(parcel),
                    gradeMin = if (parcel.readInt() == 0) null else parcel.readInt(),
                    gradeMinDescription = parcel.readString(),
                    gradeMax = if (parcel.readInt() == 0) null else parcel.readInt(),
                    gradeMaxDescription = parcel.readString()
                )

            override fun newArray(size: Int): Array<UxpollsQuestionTypeGradeDto?> = arrayOfNulls(size)
        }
    }

    /**
     * Star-rating question with an optional maximum number of stars.
     */
    data class UxpollsQuestionTypeStarRatingDto(
        @SerializedName("id")
        private val id: Int,
        @SerializedName("statement")
        private val statement: String,
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("rating_max")
        private val ratingMax: Int?
    ) : UxpollsQuestionDto() {
        enum class TypeDto(val value: String) : Parcelable {
            @SerializedName("star_rating")
            STAR_RATING("star_rating");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR :
                Parcelable.Creator<TypeDto> {
                override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString())

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(statement)
            type.writeToParcel(out, flags)
            // Presence flag followed by the value
            if (ratingMax == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(ratingMax)
            }
        }

        companion object CREATOR :
            Parcelable.Creator<UxpollsQuestionTypeStarRatingDto> {
            /**
             * ratingMax is read last because it was written last; any field added later has to go
             * at the same position in both methods.
             */
            override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeStarRatingDto =
                UxpollsQuestionTypeStarRatingDto(
                    id = parcel.readInt(),
                    statement = parcel.readString(),
                    type = TypeDto.CREATOR.createFromParcel(parcel),
                    ratingMax = if (parcel.readInt() == 0) null else parcel.readInt()
                )

            /**
             * Gives the framework a typed array for parcelled arrays of this class; every slot
             * starts null.
             */
            override fun newArray(size: Int): Array<UxpollsQuestionTypeStarRatingDto?> = arrayOfNulls(size)
        }
    }
}
