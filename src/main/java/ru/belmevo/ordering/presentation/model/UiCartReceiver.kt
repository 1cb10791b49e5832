/*
 * Parcelable receiver details for the cart, used as a diffable list item. The version number alone
 * decides row identity, and full data-class equality decides whether content changed.
 */
package ru.belmevo.ordering.presentation.model

import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.presentation.model.UiPhone

@Parcelize
data class UiCartReceiver(
    val version: Int,
    val fio: String,
    val phone: UiPhone,
    val email: String,
    val hasFullData: Boolean,
    val needShowRussianPostHint: Boolean,
    val russianPostFioWarning: String
) : Parcelable, DiffItem<UiCartReceiver> {

    /**
     * Rows match whenever the versions are equal, even if name, phone or email differ.
     */
    override fun isSameItem(other: UiCartReceiver): Boolean {
        return other.version == version
    }

    /**
     * Any field difference, flags and warning text included, counts as changed content.
     */
    override fun isSameContent(other: UiCartReceiver): Boolean {
        return other == this
    }
}
