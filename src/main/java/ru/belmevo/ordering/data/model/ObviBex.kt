/*
 * Holds profileId, fio, phone and email as read from JSON. It is parcelable and diffable, with
 * identity keyed by profileId.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Phone

@Parcelize
data class ObviBex(
    @SerializedName("profileId") val profileId: String,
    @SerializedName("fio") val fio: String,
    @SerializedName("phone") val phone: Phone,
    @SerializedName("email") val email: String
) : Parcelable, DiffItem<ObviBex> {
    /**
     * Only profileId decides identity, so edited contact details keep the same item.
     */
    override fun isSameItem(other: ObviBex): Boolean {
        return profileId == other.profileId
    }

    /**
     * Data-class equals compares all four properties.
     */
    override fun isSameContent(other: ObviBex): Boolean {
        return this == other
    }
}
