/*
 * Carries an empty state's resource ids and button flag through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: icon, showButton, title, message, button. That
 * order differs from the constructor's order.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import android.os.Parcel
import android.os.Parcelable

class EmptyStateContent(
    val iconResId: Int,
    val titleResId: Int,
    val messageResId: Int,
    val buttonResId: Int,
    val showButton: Boolean
) : Parcelable {

    constructor() : this(
        iconResId = 0,
        titleResId = 0,
        messageResId = 0,
        buttonResId = 0,
        showButton = true
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(iconResId)
        // The flag is written as 1 or 0, and any non-zero value reads back as true.
        out.writeInt(if (showButton) 1 else 0)
        out.writeInt(titleResId)
        out.writeInt(messageResId)
        out.writeInt(buttonResId)
    }

    class Creator : Parcelable.Creator<EmptyStateContent> {
        override fun createFromParcel(parcel: Parcel): EmptyStateContent {
            val iconResId = parcel.readInt()
            val showButton = parcel.readInt() != 0
            val titleResId = parcel.readInt()
            val messageResId = parcel.readInt()
            val buttonResId = parcel.readInt()
            return EmptyStateContent(iconResId, titleResId, messageResId, buttonResId, showButton)
        }

        override fun newArray(size: Int): Array<EmptyStateContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyStateContent> = Creator()
    }
}
