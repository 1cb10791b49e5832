/*
 * Models a training tag read by Gson under the SerializedName keys, with every property nullable
 * so an absent JSON key leaves null. The withSelectedByUser helper builds a changed copy instead
 * of altering this tag, and the generated equals and hashCode cover all eleven constructor
 * properties.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class TrainingsTag2(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("textColor") val textColor: String?,
        @SerializedName("range") val range: TrainingsTagRange2?,
        @SerializedName("isAvailable") val isAvailable: Boolean?,
        /**
         * Флаг выбора тега
         */
        @SerializedName("isSelectedByUser") val isSelectedByUser: Boolean?,
        @SerializedName("maleImage") val maleImage: String?,
        @SerializedName("femaleImage") val femaleImage: String?,
        @SerializedName("backgroundColor") val backgroundColor: String?,
        @SerializedName("backgroundImage") val backgroundImage: String?
) {

    /**
     * Returns a shallow copy with only the selection flag replaced, so range is shared with the
     * original; passing null stores null, not false.
     */
    fun withSelectedByUser(isSelectedByUser: Boolean?): TrainingsTag2 {
        return copy(isSelectedByUser = isSelectedByUser)
    }

    // Text form uses the API model name
    override fun toString(): String =
            "ApiTrainingsTag(id=$id, name=$name, description=$description, textColor=$textColor, range=$range, " +
                    "isAvailable=$isAvailable, isSelectedByUser=$isSelectedByUser, maleImage=$maleImage, " +
                    "femaleImage=$femaleImage, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage)"

}
